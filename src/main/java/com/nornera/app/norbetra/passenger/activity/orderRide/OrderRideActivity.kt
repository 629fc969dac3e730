/*
 * Hosts the passenger's ride-ordering screens: a fragment container with a side drawer menu, plus
 * a Compose layer on top for the progress indicator, the company invite sheet and two alert
 * dialogs. onCreate injects dependencies, registers the Google Pay result launchers, sets the
 * layout and, on a fresh start, shows the home container. It then starts collectors that turn
 * view-model actions, menu events, navigator side effects and navigator back-stack changes into
 * dialogs, fragments and custom tabs. Otto subscriptions are live only between onResume and
 * onPause and show or hide error dialogs. Back handling closes the drawer first, then pops
 * fragments, and on the last entry stops the order feature and finishes.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ActivityOrderRideBinding
import com.nornera.app.norbetra.passenger.forced_update.ForcedUpdateDialogLauncher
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
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.nornera.app.norbetra.passenger.util.PhotoUploader
import com.nornera.app.norbetra.passenger.util.SetUiTestInformationUseCase
import com.nornera.app.norbetra.passenger.view.Dialog
import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog
import com.nornera.app.norbetra.passenger.feedback.HelpFragment
import com.nornera.app.norbetra.passenger.referral.ReferralFragment
import com.nornera.app.norbetra.passenger.ride_chat.RideChatFragment
import com.nornera.app.norbetra.passenger.rides.RidesListFragment
import com.nornera.app.norbetra.passenger.rides.detail.RideDetailFragment
import com.nornera.app.norbetra.passenger.rides.detail.confirm.ConfirmRideFragment
import com.nornera.app.norbetra.passenger.webview.AddPaymentCardDialog
import com.norbetra.android.core.activity.BaseStateActivity
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ProgressDialog
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.InternetAvailableEvent
import com.norbetra.android.core.event.NoInternetEvent
import com.norbetra.android.core.event.OpenCloseMenuEvent
import com.norbetra.android.core.event.ServerErrorEvent
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.KeyboardUtils
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.payment.payer_profiles.invites.CompanyInviteBottomSheet
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class OrderRideActivity : BaseStateActivity() {

    companion object {
        const val TAG = "AbstractClientActivity"
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bus: Bus

    private lateinit var drawerToggle: ActionBarDrawerToggle

    @Inject
    lateinit var errorDialogHelper: ErrorDialogHelper

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsClient: EventsClient

    @Inject
    lateinit var forcedUpdateDialogLauncher: ForcedUpdateDialogLauncher

    private lateinit var googlePayBottomSheetLauncher: ActivityResultLauncher<*>

    @Inject
    lateinit var googlePayRepository: GooglePayRepository

    private lateinit var googlePayWebViewLauncher: ActivityResultLauncher<*>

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
     * Injected with the MainOrderScope qualifier; it is stopped in onBackPressed just before the
     * activity finishes from its last back-stack entry.
     */
    @MainOrderScope
    @Inject
    lateinit var orderFeatureHolder: OrderFeatureHolder

    @Inject
    lateinit var photoUploader: PhotoUploader

    @Inject
    lateinit var setUiTestInformationUseCase: SetUiTestInformationUseCase

    @Inject
    lateinit var vmFactory: ViewModelFactory<OrderRideFragmentViewModel>

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before the
     * inject call in onCreate fills vmFactory.
     */
    private val viewModel by viewModels<OrderRideFragmentViewModel> { vmFactory }

    /**
     * Binds from the activity's content view, so binding is usable only after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivityOrderRideBinding::bind)

    /**
     * Created on first use. The navigation collector below builds its own FragmentOperator
     * instances over the same supportFragmentManager.
     */
    private val fragmentOperator by lazy { FragmentOperator(supportFragmentManager) }
    /**
     * Looked up on every read; it is null when no fragment is attached under menu_fragment or the
     * attached one is not a MenuFragment.
     */
    private val menuFragment: MenuFragment?
        get() = supportFragmentManager.findFragmentById(R.id.menu_fragment) as? MenuFragment

    override fun handleStateChangeImpl() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is passed to the superclass only when the passenger state machine is already
        // running. Otherwise null goes up, as if nothing had been saved.
        super.onCreate(if (ClientApp.instance.isStateMachineStarted) savedInstanceState else null)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        // Fills every @Inject field; all the calls below depend on it, including the lazy
        // viewModel factory.
        getPassengerComponent(this).inject(this)

        // The launchers are registered here, while the activity is still being created, and
        // onDestroy releases the same two instances.
        googlePayBottomSheetLauncher = googlePayRepository.registerForBottomSheetResult(this)
        googlePayWebViewLauncher = googlePayRepository.registerForWebViewResult(this)

        ClientApp.tryStartPassengerStateMachine()

        // Both helpers get this activity before anything can request a permission or raise an
        // error dialog.
        locationPermissionDialog.init(this)
        errorDialogHelper.init(this)
        logAppStartedUseCase.invoke()

        // Must come before mainNavigator.init and initMenu, since both read views through binding.
        setContentView(R.layout.activity_order_ride)
        mainNavigator.init(this, binding.fragmentContainer)

        initMenu()
        // Only a fresh start builds the home container; on recreation the restored fragment back
        // stack is used instead.
        if (savedInstanceState == null) showHomeFragment()

        // Each action emitted by the messages channel opens one HtmlInboxDialog with that action's
        // messages.
        viewModel.messages.actions.collectAsTransition(this) {
            HtmlInboxDialog.newInstance(it.messages)
                .show(supportFragmentManager, null)
        }

        launchWhenVisible {
            // Only OpenCloseMenuEvent is handled; its open flag picks openMenu or closeMenu, and
            // every other event type is ignored.
            eventBus.events.collect {
                if (it is OpenCloseMenuEvent) {
                    if (it.open) openMenu() else closeMenu()
                }
            }
        }

        lifecycleScope.launch {
            // Kept outside the resumed block, so a screen already shown is not shown again after
            // a pause and resume.
            var lastShownScreen: HomeNavigator.Screen? = null
            // Both inner collectors are cancelled on pause and started again on each resume, so
            // navigation is acted on only while the activity is in the foreground.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Only OpenCustomTab effects are handled; any other side effect type is
                    // collected and dropped.
                    navigator.sideEffect.collect { effect ->
                        if (effect is HomeNavigator.SideEffect.OpenCustomTab) {
                            val tabsIntent = CustomTabsIntent.Builder()
                                .setShowTitle(true)
                                .build()
                            // The tab is launched from applicationContext, which is not an
                            // activity context, so Android requires FLAG_ACTIVITY_NEW_TASK here.
                            tabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            tabsIntent.launchUrl(applicationContext, Uri.parse(effect.url))
                        }
                    }
                }
                // Today's HomeNavigator keeps its screens on a back stack; the top one is shown.
                snapshotFlow { navigator.backstack.lastOrNull() }.filterNotNull().collect { screen ->
                    if (screen == lastShownScreen) return@collect
                    // A new snapshotFlow emits the current top screen straight away. For example,
                    // after pause and resume with Help on top, Help equals lastShownScreen and is
                    // skipped instead of adding a second HelpFragment.
                    lastShownScreen = screen
                    when (screen) {
                        is HomeNavigator.Screen.Chat -> {
                            ChatbotFragmentDialog().show(supportFragmentManager, ChatbotFragmentDialog.TAG)
                        }

                        is HomeNavigator.Screen.PreorderConfirm -> {
                            // Only taxi or delivery preorder params open ConfirmRideFragment; any
                            // other params type leaves this case doing nothing.
                            val params = screen.params as? HomeNavigator.PreorderConfirmParams.TaxiOrDeliveryPreorderConfirmParams
                            if (params != null) FragmentOperator(supportFragmentManager).add(
                                ConfirmRideFragment.newInstance(params.rideId),
                                addToStack = true
                            )
                        }

                        is HomeNavigator.Screen.Help -> {
                            FragmentOperator(supportFragmentManager).add(HelpFragment(), addToStack = true)
                        }

                        is HomeNavigator.Screen.Home -> while (supportFragmentManager.backStackEntryCount > 1) {
                            // The pop runs synchronously, so backStackEntryCount drops on each
                            // pass of the loop. For example, a count of 3 needs two pops and stops
                            // at 1, leaving the bottom entry.
                            supportFragmentManager.popBackStackImmediate()
                        }

                        is HomeNavigator.Screen.PayerProfiles -> {
                            PayerProfilesDialog.createInstance(screen.params)
                                .show(supportFragmentManager, PayerProfilesDialog.TAG)

                            // Logged each time the payer profiles dialog is opened from
                            // navigation.
                            CoreAnalytics.event("overviewPaymentDetails")
                        }

                        is HomeNavigator.Screen.Referral -> {
                            ReferralFragment.createInstance().show(supportFragmentManager, ReferralFragment.TAG)
                        }

                        is HomeNavigator.Screen.RideChat -> {
                            FragmentOperator(supportFragmentManager).add(
                                RideChatFragment.newInstance(screen.rideId),
                                addToStack = true
                            )
                        }

                        is HomeNavigator.Screen.Rides -> when (val mode = screen.mode) {
                            // The list opens with the default animation; a detail screen opens
                            // with the ride id from its mode and animation set to null.
                            RidesMode.List ->
                            FragmentOperator(supportFragmentManager).add(RidesListFragment(), addToStack = true)

                            is RidesMode.Detail ->
                            FragmentOperator(supportFragmentManager).add(
                                RideDetailFragment.newInstance(mode.rideId),
                                addToStack = true,
                                animation = null
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }

        forcedUpdateDialogLauncher.init(this)
        // Everything below is drawn over the fragment views in the shared composeView, in this
        // order.
        binding.composeView.withThemedContent {
            ProgressDialog(
                isShown = progressCounter.isShown
                    .collectAsState().value
            )
            // The emitted pair is destructured into the invite and the value passed as
            // privacyPolicyUrl. The sheet shows while the pair is non-null, and both callbacks
            // report the same invite, differing only in accepted.
            viewModel.showCompanyInviteBottomSheet.collectAsState().value
                ?.let { (invite, token) ->
                    CompanyInviteBottomSheet(
                        companyInvite = invite,
                        privacyPolicyUrl = token,
                        onDismiss = {
                            viewModel.hideCompanyInviteBottomSheet(invite, accepted = false)
                        },
                        onAccept = {
                            viewModel.hideCompanyInviteBottomSheet(invite, accepted = true)
                        }
                    )
                }

            PreAuthFailedDialog()
            PromoCodeForDeeplinkClaimResultDialog()
        }

        setUiTestInformationUseCase(binding.authToken)
    }

    @Composable
    private fun PreAuthFailedDialog() {
        // Held with remember, so an open dialog does not outlive recreation of the activity.
        var preAuthFailedAlertDialogState by remember {
            mutableStateOf<OrderRideFragmentViewModel.PreAuthFailedDialog?>(
                null
            )
        }

        viewModel.preAuthFailedActions.actions.collectAsTransition(this) {
            // Each new action replaces the shown dialog contents, so if two actions arrive before
            // a dismissal, only the latest is shown.
            preAuthFailedAlertDialogState = it
        }

        preAuthFailedAlertDialogState?.let {
            // The confirm button and a dismiss request both clear the state, which removes the
            // dialog on the next recomposition.
            val onDismiss = {
                preAuthFailedAlertDialogState = null
            }
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = LtgDialogButtonConfig(
                    text = it.button,
                    style = LtgButtonStyle.Primary,
                    onClick = onDismiss
                ),
                title = it.title,
                text = it.description
            )
        }
    }

    @Composable
    private fun PromoCodeForDeeplinkClaimResultDialog() {
        var promoCodeClaimResultState by remember {
            mutableStateOf<PromoCodeDeeplinkHandler.PromocodeClaimResultDialog?>(
                null
            )
        }

        // Same pattern as PreAuthFailedDialog: each claim result replaces the state, and a dismiss
        // clears it.
        viewModel.showPromocodeDialog.actions.collectAsTransition(this) {
            promoCodeClaimResultState = it
        }

        promoCodeClaimResultState?.let {
            val onDismiss = { promoCodeClaimResultState = null }
            LtgAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(id = R.string.common_ok),
                    style = LtgButtonStyle.Primary,
                    onClick = onDismiss
                ),
                title = when (it) {
                    is PromoCodeDeeplinkHandler.PromocodeClaimResultDialog.Success ->
                        getString(R.string.promo_code_claim_success)

                    is PromoCodeDeeplinkHandler.PromocodeClaimResultDialog.Failure ->
                        getString(it.errorMessage)
                },
                text = null
            )
        }
    }

    /**
     * An open drawer takes priority, and only the drawer is closed. Otherwise the superclass runs
     * first, and the when below decides what else happens.
     */
    override fun onBackPressed() { if (binding.drawerLayout.isDrawerOpen(binding.menuFragment)) {
        binding.drawerLayout.closeDrawer(binding.menuFragment)
    } else {
        super.onBackPressed()
        when {
            // An enabled dispatcher callback takes the back press, and nothing more is done here.
            onBackPressedDispatcher.hasEnabledCallbacks() -> Unit
            // More than one entry means a fragment sits above the bottom entry, so only that
            // fragment is popped.
            supportFragmentManager.backStackEntryCount > 1 -> fragmentOperator.goBack()
            else -> {
                // With one entry or none left, the order feature is stopped before the activity
                // finishes.
                orderFeatureHolder.stop()
                finish()
            }
        }
    } }

    private fun initMenu() {
        drawerToggle = ActionBarDrawerToggle(
            /* activity = */ this,
            /* drawerLayout = */ binding.drawerLayout,
            /* openDrawerContentDescRes = */ R.string.app_name,
            /* closeDrawerContentDescRes = */ R.string.app_name
        ).apply {
            // The drawer icon is hidden. As a result, drawerToggle.onOptionsItemSelected in
            // onOptionsItemSelected returns false for the home item.
            isDrawerIndicatorEnabled = false
            syncState()
        }
        // Locked closed, so the user cannot swipe the drawer open; it opens only through
        // openDrawer in openMenu.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Each callback is forwarded to drawerToggle to keep it in step; open and close are also
        // logged to analytics.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                drawerToggle.onDrawerSlide(drawerView, slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
                drawerToggle.onDrawerOpened(drawerView)
                // The menu fragment is told about each completed opening; nothing is called if it
                // is not attached.
                menuFragment?.onMenuOpened()
                analytics.event("onMenuOpen")
            }

            override fun onDrawerClosed(drawerView: View) {
                drawerToggle.onDrawerClosed(drawerView)
                analytics.event("onMenuClose")
            }

            override fun onDrawerStateChanged(newState: Int) {
                drawerToggle.onDrawerStateChanged(newState)
            }
        })
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is MenuFragment) {
            // The menu fragment gets this activity's delayed close as its callback when it
            // attaches.
            fragment.onCloseMenuDelayed = ::closeMenuDelayed
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to photoUploader together with the request code.
        photoUploader.processActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to photoUploader after the default handling runs.
        photoUploader.handleRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so the @Subscribe handlers below receive Otto events
        // only while the activity is resumed. Otto rejects unregistering an object that is not
        // registered.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
        // Leaving the foreground always clears the waitWebView flag on the Google Pay outage
        // state, through an atomic copy-and-set.
        googlePayRepository.outage.update {
            it.copy(waitWebView = false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the two launchers registered in onCreate.
        googlePayRepository.unregisterBottomSheetLauncher(googlePayBottomSheetLauncher)
        googlePayRepository.unregisterWebViewLauncher(googlePayWebViewLauncher)
    }

    internal fun closeMenu() {
        binding.drawerLayout.closeDrawer(binding.menuFragment)
    }

    internal fun openMenu() {
        binding.drawerLayout.openDrawer(binding.menuFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The soft keyboard is hidden from the focused view, if any, before navigating.
            currentFocus?.let { view -> KeyboardUtils.hideKeyboard(this, view.windowToken) }
            // With the drawer indicator disabled in initMenu, this returns false, so the home
            // button acts as back. The item then still goes on to the superclass.
            if (drawerToggle.onOptionsItemSelected(item)) return true
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs from onCreate only when no state was saved. Its entry is the bottom one that the
     * greater-than-1 checks in onBackPressed and the Home screen case leave in place.
     */
    fun showHomeFragment() = fragmentOperator.replace(
        fragment = HomeContainer(),
        clearBackStack = true,
        addToStack = true,
        slideAnimation = true
    )

    @Subscribe
    fun onServerErrorEvent(event: ServerErrorEvent) {
        // The server error dialog is built with the code carried by the event.
        errorDialogHelper.show(Dialog.ServerErrorDialog(event.code))
    }

    @Subscribe
    fun onNoInternetEvent(event: NoInternetEvent) {
        // Shown on NoInternetEvent and hidden by onInternetAvailable, both through the same
        // Dialog.NoInternetDialog object.
        errorDialogHelper.show(Dialog.NoInternetDialog)
    }

    @Subscribe
    fun onInternetAvailable(event: InternetAvailableEvent) {
        errorDialogHelper.hide(Dialog.NoInternetDialog)
    }

    private fun closeMenuDelayed() {
        launchWhenVisible {
            // The drawer closes 150 ms after the menu fragment asks, and only through
            // launchWhenVisible.
            delay(150)
            closeMenu()
        }
    }
}
