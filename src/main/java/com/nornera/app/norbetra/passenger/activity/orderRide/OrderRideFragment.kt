/*
 * Hosts the passenger's main ordering screen, with a drawer menu beside a child fragment container
 * whose content follows the home navigator. On first creation it puts a HomeContainer at the root
 * of the child back stack. After that, while the fragment is resumed, the top screen of the
 * navigator's back stack either becomes a child fragment pushed onto that stack or a dialog shown
 * over it, and Home pops everything above the root. Server-error and connectivity events drive the
 * shared error dialog helper, and Compose content shows the company invite sheet and two one-shot
 * alert dialogs. Back presses close the drawer first, then pop child fragments, and finally stop
 * the order feature and finish the activity.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog
import com.nornera.app.norbetra.passenger.databinding.FragmentOrderRideBinding
import com.nornera.app.norbetra.passenger.feedback.HelpFragment
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.home.HomeContainer
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxDialog
import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.menu.MenuFragment
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder
import com.nornera.app.norbetra.passenger.orderRide.OrderRideFragmentViewModel
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesDialog
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler.PromocodeClaimResultDialog
import com.nornera.app.norbetra.passenger.referral.ReferralFragment
import com.nornera.app.norbetra.passenger.ride_chat.RideChatFragment
import com.nornera.app.norbetra.passenger.rides.RidesListFragment
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailFragment
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideFragment
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase
import com.nornera.app.norbetra.passenger.view.Dialog
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.connectivity.ConnectionState
import com.norbetra.android.core.connectivity.ConnectionStateProvider
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.event.BaseEventBus
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.OpenCloseMenuEvent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.HomeNavigator.Screen.Chat
import com.norbetra.android.core.order.HomeNavigator.Screen.Help
import com.norbetra.android.core.order.HomeNavigator.Screen.Home
import com.norbetra.android.core.order.HomeNavigator.Screen.PayerProfiles
import com.norbetra.android.core.order.HomeNavigator.Screen.PreorderConfirm
import com.norbetra.android.core.order.HomeNavigator.Screen.Referral
import com.norbetra.android.core.order.HomeNavigator.Screen.RideChat
import com.norbetra.android.core.order.HomeNavigator.Screen.Rides
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.server.v3.ServerErrorHandler
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Every injected field is set in onCreate, so none of them may be read before the inject call
 * there has run.
 */
class OrderRideFragment : LogFragment(R.layout.fragment_order_ride) {

    companion object {
        const val TAG = "OrderRideFragment"
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var connectionStateProvider: ConnectionStateProvider

    @Inject
    lateinit var errorDialogHelper: ErrorDialogHelper

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsClient: EventsClient

    @Inject
    lateinit var inRideOrderHolder: OtherPersonOrderBroadcastHolder

    @Inject
    lateinit var locationPermissionDialog: LocationPermissionDialog

    @Inject
    lateinit var logAppStartedUseCase: LogAppStartedUseCase

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var navigator: HomeNavigator

    /**
     * The MainOrderScope qualifier picks which OrderFeatureHolder is injected; in this class its
     * stop() is called only when back leaves the root screen.
     */
    @Inject
    @MainOrderScope
    lateinit var orderFeatureHolder: OrderFeatureHolder

    @Inject
    lateinit var serverErrorHandler: ServerErrorHandler

    @Inject
    lateinit var setUiTestInformationUseCase: SetUiTestInformationUseCase

    @Inject
    lateinit var vmFactory: ViewModelFactory<OrderRideFragmentViewModel>
    /**
     * The delegate is lazy, so the factory is first read in onViewCreated, after injection has set
     * vmFactory.
     */
    private val viewModel by viewModels<OrderRideFragmentViewModel> { vmFactory }

    /**
     * Bound to the fragment's view, so it may only be read while that view exists.
     */
    private val binding by viewBinding(FragmentOrderRideBinding::bind)

    /**
     * One operator over the child fragment manager, created on first use; the navigator branches
     * build fresh operators over the same manager instead.
     */
    private val fragmentOperator by lazy { FragmentOperator(childFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next lines, which call helpers that only injection provides.
        getPassengerComponent().inject(this)
        locationPermissionDialog.init(requireActivity() as AppCompatActivity)
        errorDialogHelper.init(requireContext())
        logAppStartedUseCase()

        // On recreation the child fragment manager restores its own back stack, and replacing the
        // root again would throw that restored stack away.
        if (savedInstanceState == null) {
            showHomeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The menu fragment may attach at any time, including after recreation, so the
        // delayed-close callback is hooked on each attach rather than set once.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is MenuFragment) {
                fragment.onCloseMenuDelayed = { closeMenuDelayed() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainNavigator.init(requireActivity() as AppCompatActivity, binding.fragmentContainer)
        setUiTestInformationUseCase(binding.authToken)
        initMenu()

        // Each inbox action opens an HTML inbox dialog with that action's messages, added without
        // a tag.
        viewModel.messages.actions.collectAsTransition(this) {
            HtmlInboxDialog.newInstance(it.messages)
                .show(childFragmentManager, null)
        }

        // open or close the menu on OpenCloseMenuEvent from the event bus
        launchWhenVisible {
            (eventBus as BaseEventBus<*>)
                .events
                .filterIsInstance<OpenCloseMenuEvent>()
                .collect {
                    if (it.open) openMenu() else closeMenu()
                }
        }

        lifecycleScope.launch {
            // Kept outside the resumed block, so a screen already shown is not shown again after
            // a pause and resume.
            var lastShownScreen: HomeNavigator.Screen? = null
            // The block is cancelled on pause and restarted on resume, so navigation is only
            // applied while resumed; a screen pushed while paused is applied on return if it is
            // still on top.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Only OpenCustomTab effects are handled; any other side effect is ignored
                    // here.
                    navigator.sideEffect.collect { effect ->
                        if (effect is HomeNavigator.SideEffect.OpenCustomTab) {
                            val customTabsIntent = CustomTabsIntent.Builder()
                                .setShowTitle(true)
                                .build()
                            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            customTabsIntent.launchUrl(requireContext(), Uri.parse(effect.url))
                        }
                    }
                }
                // Today's HomeNavigator keeps its screens on a back stack; the top one is shown.
                snapshotFlow { navigator.backstack.lastOrNull() }.filterNotNull().collect {
                    // Screens are compared with ==, so what counts as a repeat depends on each
                    // screen type's equals.
                    if (it == lastShownScreen) return@collect
                    lastShownScreen = it
                    when (it) {
                        is Home -> {
                            // popBackStackImmediate runs synchronously, so the count drops on
                            // every pass; with 3 entries, two pops leave only the root entry.
                            while (childFragmentManager.backStackEntryCount > 1) {
                                childFragmentManager.popBackStackImmediate()
                            }
                        }

                        is PreorderConfirm -> {
                            // Only taxi or delivery params open ConfirmRideFragment; any other
                            // param type changes nothing, although lastShownScreen still records
                            // the screen.
                            val params = it.params as? HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams
                            if (params != null) FragmentOperator(childFragmentManager).also { operator ->
                                operator.add(
                                    fragment = ConfirmRideFragment.newInstance(params.rideId),
                                    addToStack = true,
                                )
                            }
                        }

                        is Rides -> when (val mode = it.mode) {
                            is RidesMode.Detail -> FragmentOperator(childFragmentManager).also { operator ->
                                operator.add(
                                    fragment = RideDetailFragment.newInstance(mode.rideId),
                                    addToStack = true,
                                )
                            }

                            RidesMode.List -> FragmentOperator(childFragmentManager).also { operator ->
                                operator.add(
                                    fragment = RidesListFragment(),
                                    addToStack = true,
                                )
                            }
                        }

                        is PayerProfiles -> {
                            // Dialogs are shown over the stack rather than pushed onto it, so they
                            // do not count in the back stack entry checks.
                            PayerProfilesDialog.createInstance(it.params)
                                .show(childFragmentManager, PayerProfilesDialog.TAG)
                            // Sent every time PayerProfiles becomes the newly shown top screen.
                            CoreAnalytics.event("overviewPaymentDetails")
                        }

                        is RideChat -> {
                            FragmentOperator(childFragmentManager).also { operator ->
                                operator.add(
                                    fragment = RideChatFragment.newInstance(it.rideId),
                                    addToStack = true,
                                )
                            }
                        }

                        is Chat -> {
                            ChatbotFragmentDialog().show(childFragmentManager, ChatbotFragmentDialog.TAG)
                        }

                        is Help -> {
                            FragmentOperator(childFragmentManager).also { operator ->
                                operator.add(
                                    fragment = HelpFragment(),
                                    addToStack = true,
                                )
                            }
                        }

                        is Referral -> {
                            ReferralFragment.createInstance()
                                .show(childFragmentManager, ReferralFragment.TAG)
                        }

                        else -> Unit
                    }
                }
            }
        }

        binding.composeView.withThemedContent {
            // Recomposes whenever the view model's value changes; null shows nothing, and both
            // callbacks pass the invite together with whether it was accepted.
            viewModel.showCompanyInviteBottomSheet.collectAsState().value?.let { copiedInvite ->
                val (invite, privacyPolicyUrl) = copiedInvite
                CompanyInviteBottomSheet(
                    companyInvite = invite,
                    privacyPolicyUrl = privacyPolicyUrl,
                    onDismiss = { viewModel.hideCompanyInviteBottomSheet(invite, false) },
                    onAccept = { viewModel.hideCompanyInviteBottomSheet(invite, true) },
                )
            }

            PreAuthFailedDialog()
            PromoCodeForDeeplinkClaimResultDialog()
        }

        setUiTestInformationUseCase(binding.authToken)

        // Each server error event shows the server error dialog with that error's code.
        serverErrorHandler.eventFlow.collectAsTransition(this) {
            errorDialogHelper.show(Dialog.ServerErrorDialog(it.code))
        }

        // Connect hides and disconnect shows the same no-internet dialog, so it follows the
        // current connection state.
        connectionStateProvider.eventFlow.collectAsTransition(this) {
            when (it) {
                ConnectionState.Connected -> errorDialogHelper.hide(Dialog.NoInternetDialog)
                ConnectionState.Disconnected -> errorDialogHelper.show(Dialog.NoInternetDialog)
            }
        }

        // Registered with viewLifecycleOwner so it is removed together with the view, and enabled
        // from the start, so every back press reaches onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    @Composable
    private fun PreAuthFailedDialog() {
        // The dialog state lives in composition: each action replaces it, and dismissing sets it
        // back to null, which removes the dialog.
        val state = remember { mutableStateOf<OrderRideFragmentViewModel.PreAuthFailedDialog?>(null) }
        viewModel.preAuthFailedActions.actions.collectAsTransition(this) {
            state.value = it
        }
        state.value?.let {
            val onDismiss = { state.value = null }
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = LtgDialogButtonConfig(it.button, LtgButtonStyle.Primary, onDismiss),
                title = it.title,
                text = it.description
            )
        }
    }

    @Composable
    private fun PromoCodeForDeeplinkClaimResultDialog() {
        val state = remember { mutableStateOf<PromocodeClaimResultDialog?>(null) }
        viewModel.showPromocodeDialog.actions.collectAsTransition(this) {
            state.value = it
        }

        // A failure uses the action's own message resource as the title, while a success uses a
        // fixed string; in both cases the single OK button only dismisses.
        state.value?.let { dialogInfo ->
            val onDismiss = { state.value = null }
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                title = when (dialogInfo) {
                    is PromocodeClaimResultDialog.Failure -> getString(dialogInfo.errorMessage)
                    is PromocodeClaimResultDialog.Success -> getString(R.string.promo_code_claim_success)
                },
                confirmButton = LtgDialogButtonConfig(stringResource(R.string.common_ok), LtgButtonStyle.Primary, onDismiss),
                text = null
            )
        }
    }

    private fun onBackPressed() {
        when {
            // The drawer is checked first, so a back press with the menu open only closes the menu
            // and leaves the fragment stack alone.
            binding.drawerLayout.isDrawerOpen(binding.menuFragment) -> {
                binding.drawerLayout.closeDrawer(binding.menuFragment)
            }

            // More than one entry means something sits above the root; with the root plus a ride
            // detail there are 2 entries, and back pops to the root.
            childFragmentManager.backStackEntryCount > 1 -> {
                fragmentOperator.goBack()
            }

            else -> {
                // At the root, the order feature is stopped before the activity finishes.
                orderFeatureHolder.stop()
                requireActivity().finish()
            }
        }
    }

    private fun initMenu() {
        // block swipe-to-open; the menu is opened programmatically
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // ignore
                }

                override fun onDrawerOpened(drawerView: View) {
                    // Lets the menu fragment react on each open; nothing happens if no
                    // MenuFragment is found.
                    getMenuFragment()?.onMenuOpened()
                    analytics.event("onMenuOpen")
                }

                override fun onDrawerClosed(drawerView: View) {
                    analytics.event("onMenuClose")
                }

                override fun onDrawerStateChanged(newState: Int) {
                    // ignore
                }
            }
        )
    }

    /**
     * Returns null when nothing sits at menu_fragment or when what sits there is not a
     * MenuFragment.
     */
    private fun getMenuFragment() = childFragmentManager.findFragmentById(R.id.menu_fragment) as? MenuFragment

    internal fun closeMenu() {
        binding.drawerLayout.closeDrawer(binding.menuFragment)
    }

    internal fun openMenu() {
        binding.drawerLayout.openDrawer(binding.menuFragment)
    }

    private fun showHomeFragment() {
        // The Home branch and onBackPressed both treat a single back stack entry as this root.
        fragmentOperator.replace(
            fragment = HomeContainer(),
            addToStack = true,
            clearBackStack = true,
        )
    }

    /**
     * Called through the callback set in onAttach, and closes the drawer 150 ms after the menu
     * asks instead of at once.
     */
    private fun closeMenuDelayed() {
        launchWhenVisible {
            delay(150L)
            closeMenu()
        }
    }
}
