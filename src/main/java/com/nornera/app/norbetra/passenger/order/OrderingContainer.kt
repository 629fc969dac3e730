/*
 * Hosts the passenger ordering flow by observing the view model's view state and placing one child
 * screen into R.id.fragment_container for each state, while a separate check shows a progress
 * dialog during Loading. Control flows in a loop: child fragments report user actions through
 * callbacks set in onAttachFragment, the view model turns those into a new view state, and the
 * observer swaps the child. Injection in onCreate must happen before the view model is first read,
 * because its lazy factory is the injected vmFactory. Back presses go to viewModel.onBack, but
 * only while backCallbackEnabled says the callback is enabled.
 */
package com.nornera.app.norbetra.passenger.order

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.transition.AutoTransition
import com.nornera.app.norbetra.common.dialogs.StandardProgressDialog
import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.deeplink.AddressResolver
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesFragment
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.nornera.app.norbetra.passenger.order.overview.CreateOrderFragment
import com.nornera.app.norbetra.passenger.order.pickup.BackFragment
import com.nornera.app.norbetra.passenger.order.pickup.confirm.ConfirmPickupFragment
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.DashboardFragment
import com.nornera.app.norbetra.passenger.order.pickup.nolocation.NoLocationDashboardFragment
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutFragment
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutViewModel
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment
import javax.inject.Inject

class OrderingContainer : LogFragment(R.layout.fragment_ordering) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<OrderingContainerViewModel>

    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives as long as this
     * container, not the activity; reading it before injection would fail on the uninitialized
     * vmFactory.
     */
    internal val viewModel: OrderingContainerViewModel by createViewModelLazy(
        OrderingContainerViewModel::class,
        { viewModelStore },
        factoryProducer = { vmFactory }
    )

    @Inject
    lateinit var basicMapController: BasicMapController

    @Inject
    lateinit var createOrderAnalytics: CreateOrderAnalytics

    @Inject
    lateinit var addressResolver: AddressResolver

    private lateinit var backCallback: OnBackPressedCallback

    /**
     * Non-null only between showLoading and hideLoading, which keeps at most one dialog created by
     * this container at a time.
     */
    private var progressDialog: StandardProgressDialog? = null

    // True until the first view state after the view is created has been handled
    private var isInitialContentView = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first: the back listener below and every later viewModel access depend on
        // injected fields.
        getPassengerComponent(this).inject(this)

        // Registered here, but whether it actually intercepts back presses is set later from
        // backCallbackEnabled; a disabled callback is skipped so back falls through to other
        // handlers.
        backCallback =
            addBackPressedListener {
                viewModel.onBack()
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        // Applied to the whole activity window so the keyboard pans the content instead of
        // resizing it; nothing here restores the previous mode.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Reset on every view creation so the first state delivered to a new view, such as after
        // rotation, counts as initial again.
        isInitialContentView = true
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->

            when (viewState) {
                is OrderingContainerViewModel.ViewState.LocationPermission -> {
                    showLocationPermissionFragment()
                }
                is OrderingContainerViewModel.ViewState.Dash -> {
                    showDashboardFragment()
                }
                is OrderingContainerViewModel.ViewState.ConfirmPickup -> {
                    showConfirmPickupFragment(viewState.canGoBack)
                }
                is OrderingContainerViewModel.ViewState.ChoosePlaces -> {
                    showChoosePlaceFragment(viewState.placeType, viewState.mode)
                }
                is OrderingContainerViewModel.ViewState.ChooseShortcut -> {
                    showChooseShortcutFragment(viewState.mode, viewState.shortcut)
                }
                is OrderingContainerViewModel.ViewState.Overview -> {
                    // useTaxiTiers picks which overview screen is shown for the same Overview
                    // state.
                    if (viewModel.useTaxiTiers) {
                        showOrderOverViewFragment()
                    } else {
                        // The map animates only if Overview follows another state in this view's
                        // lifetime; if Overview is the first state observed after the view is
                        // created, animateMap is false.
                        @Suppress("DEPRECATION")
                        showOldOverViewFragment(!isInitialContentView)
                    }
                }
                else -> {
                }
            }
            // Independent of the first when: Loading leaves the current child in place and only
            // adds the dialog, and every other state dismisses it.
            when (viewState) {
                is OrderingContainerViewModel.ViewState.Loading -> showLoading()
                else -> {
                    hideLoading()
                }
            }
            // Cleared only after both checks so the Overview branch above sees the initial flag
            // for the first state.
            isInitialContentView = false
        }
        viewModel.backCallbackEnabled.collectAsUi(livingViewOwner = this) {
            backCallback.isEnabled = it
        }
    }

    private fun showDashboardFragment() {
        DashboardFragment.show(childFragmentManager)
    }

    private fun showConfirmPickupFragment(canGoBack: Boolean) {
        ConfirmPickupFragment.show(childFragmentManager, canGoBack)
    }

    /**
     * When leaving the old overview in MAP mode, its address input view becomes a shared element
     * so it carries over into the place chooser.
     */
    private fun showChoosePlaceFragment(placeType: PlaceType, mode: ChoosePlacesViewModel.Mode) {
        handleFragmentTransaction(ChoosePlacesFragment.createInstance(placeType, mode)) {
            if (it is CreateOrderFragment && mode == ChoosePlacesViewModel.Mode.MAP) {
                it.getAddressInputView()
            } else {
                null
            }
        }
    }

    private fun showOrderOverViewFragment() {
        val transaction = childFragmentManager.beginTransaction()
        // Unlike handleFragmentTransaction, this swap adds no shared element or enter transition
        // and tags the fragment by its class.
        transaction.replace(R.id.fragment_container, OrderOverviewFragment(), OrderOverviewFragment::class.getTag())
        transaction.commit()
    }

    @Deprecated("Tiers")
    private fun showOldOverViewFragment(animateMap: Boolean) {
        // The reverse of showChoosePlaceFragment: coming back from the place chooser in MAP mode
        // shares its address input view into the overview.
        handleFragmentTransaction(CreateOrderFragment.createInstance(animateMap)) {
            if (it is ChoosePlacesFragment && it.mode == ChoosePlacesViewModel.Mode.MAP) {
                it.addressInputView
            } else {
                null
            }
        }
    }

    /**
     * Asks getSharedElement about the fragment currently in the container and shares the returned
     * view only if it has a transition name; an empty container, a null view or an unnamed view
     * adds nothing. The inner lambda's fragment parameter is the current child, not the new one.
     */
    private fun handleFragmentTransaction(
        fragment: Fragment,
        getSharedElement: ((Fragment) -> View?)? = null,
    ) {
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentById(R.id.fragment_container)?.let { fragment ->
            val child = getSharedElement?.invoke(fragment)
            child?.let { trans ->
                ViewCompat.getTransitionName(trans)?.let { name ->
                    transaction.addSharedElement(trans, name)
                }
            }
        }
        // Set on every call, even when no shared element was added.
        fragment.sharedElementEnterTransition = AutoTransition()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun showChooseShortcutFragment(mode: ChooseShortcutViewModel.Mode, shortcut: Shortcut) {
        val fragment =
            ChooseShortcutFragment.createInstance(shortcut, AddressType.DESTINATION, mode)

        // Uses add rather than replace, so the current child stays in the container underneath the
        // shortcut screen.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, "ChoosePlacesFragment")
            .commit()
    }

    private fun showLocationPermissionFragment() {
        // Map padding uses the confirm-pickup bottom guideline dimension and is set before the
        // no-location screen replaces the child.
        basicMapController.setMapPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.confirm_pickup_bottom_guideline),
            OrderingContainer::class
        )
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            NoLocationDashboardFragment(),
            "LocationPermissionFragment"
        )
        transaction.commit()
    }

    /**
     * Runs for every child that attaches, including ones the fragment manager restores, so
     * callbacks are rewired after recreation instead of being passed at construction.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Kept separate from the chain below, so a child can get performBack as well as one of the
        // typed listeners.
        if (childFragment is BackFragment) {
            childFragment.performBack = {
                viewModel.onBack()
            }
        }

        if (childFragment is ChoosePlacesFragment) {
            childFragment.choosePlacesListener = (
                object : ChoosePlacesFragment.ChoosePlacesListener {
                    override fun onPlacesConfirmed(places: List<Pair<PlaceType, Place>>) {
                        viewModel.onPlacesConfirmed(places)
                    }

                    override fun onBack() {
                        viewModel.onBack()
                    }
                }
            )
        } else if (childFragment is ChooseShortcutFragment) {
            childFragment.chooseShortcutListener = (
                object : ChooseShortcutFragment.ChooseShortcutListener {
                    override fun onShortcutConfirmed(shortcutPlace: ShortcutPlace, addressType: AddressType) {
                        // Analytics are logged before the view model is told, and a new
                        // ShortcutPlace is built from the confirmed one's location and type.
                        createOrderAnalytics.logOnShortcutAdded(shortcutPlace.shortcutType,addressType)
                        viewModel.onShortcutAdded(
                            ShortcutPlace(shortcutPlace.locationAndAddress, shortcutPlace.shortcutType)
                        )
                    }

                    override fun onBack() {
                        viewModel.onBack()
                    }
                }
            )
        } else if (childFragment is NoLocationDashboardFragment) {
            childFragment.setCallback(viewModel.locationPermissionFragmentCallback)
        } else if (childFragment is ConfirmPickupFragment) {
            // Logging goes through the child's own createOrderAnalytics, not the one injected
            // here; DashboardFragment below is wired the same way.
            childFragment.onConfirmPickup = {
                childFragment.createOrderAnalytics.tryLogSnappedHistoryPlaceConfirmed(it.locationAndAddress)
                childFragment.createOrderAnalytics.logDashboardPickupConfirm()
                viewModel.onPickupConfirmed(it)
            }
            childFragment.onEditPickup = {
                childFragment.createOrderAnalytics.logDashboardPickupEdit()
                viewModel.onPickupEdit(it)
            }
        } else if (childFragment is DashboardFragment) {
            childFragment.onConfirmPickup = {
                childFragment.createOrderAnalytics.tryLogSnappedHistoryPlaceConfirmed(it.locationAndAddress)
                childFragment.createOrderAnalytics.logDashboardPickupConfirm()
                viewModel.onPickupConfirmed(it)
            }
            childFragment.onEditPickup = {
                childFragment.createOrderAnalytics.logDashboardPickupEdit()
                viewModel.onPickupEdit(it)
            }
        }
    }

    private fun showLoading() {
        // Guards against stacking dialogs when Loading is observed repeatedly.
        if (progressDialog == null) {
            progressDialog = StandardProgressDialog().apply {
                show(childFragmentManager, null)
            }
        }
    }

    private fun hideLoading() {
        // The reference is cleared after the dialog has been dismissed, whether or not it is
        // showing yet.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            // Clearing the field lets the next Loading state create a fresh dialog.
            progressDialog = null
        }
    }
}
