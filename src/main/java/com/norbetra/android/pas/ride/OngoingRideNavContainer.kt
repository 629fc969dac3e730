/*
 * Shows the ongoing ride flow by feeding the navigator's backstack into NavDisplay, with every
 * screen's dependencies taken from the given component. Both system back and NavDisplay's own back
 * go to navigator.back. One ride view model is shared by the Main and EditRoute entries, so route
 * edit results reach the same instance the main screen reads.
 */
package com.norbetra.android.pas.ride

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay

import com.norbetra.android.change_route.ChangeRouteScreen
import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.fullscreenDialogEntry
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.navigation3.rememberDialogStrategy
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.norbetra.android.pas.ride.map.OngoingRideMapViewModel
import com.norbetra.android.pas.ride.promo.SafetyPromoViewModel
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipScreen
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipViewModel

/**
 * Navigation container for the on-going ride flow.
 *
 * The main ride screen is the root entry; route editing and the waiting tip
 * are shown as fullscreen dialog entries on top of it.
 * System back pops the navigator's backstack while more than one screen is on it.
 */
@Composable
fun RideNavContainer(component: OngoingRideComponent) {
    val navigator = component.navigator

    // Enabled only above one entry, so at the root this handler does not intercept back and the
    // press goes to the enclosing back dispatcher instead.
    BackHandler(enabled = navigator.backstack.size > 1, onBack = navigator::back)

    // Obtained outside the entry provider, so the Main and EditRoute entries both capture this
    // single instance.
    val rideViewModel: OngoingRideViewModel = viewModel(factory = component.ongoingRideViewModelFactory)

    NavDisplay(
        backStack = navigator.backstack,
        onBack = navigator::back,
        entryDecorators = navigationDecorators(),
        sceneStrategies = listOf(rememberDialogStrategy()),
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryProvider = entryProvider {
            entry<Screen.Main> {
                // These view models are requested inside the Main entry, so they are created only
                // when that entry is composed.
                val safetyPromoViewModel: SafetyPromoViewModel = viewModel(factory = component.promoViewModelFactory)
                val ridesMenuBarViewModel: RidesMenuBarViewModel = viewModel(factory = component.ridesViewModelFactory)
                val mapViewModel: OngoingRideMapViewModel = viewModel(factory = component.mapViewModelFactory)
                OngoingRideScreen(
                    rideViewModel,
                    rideViewModel,
                    ridesMenuBarViewModel,
                    mapViewModel,
                    safetyPromoViewModel,
                )
            }
            // The finish event goes to rideViewModel, and this callback does not call
            // navigator.back itself.
            fullscreenDialogEntry<Screen.EditRoute> { editRoute ->
                ChangeRouteScreen(
                    editRoute.params,
                    component.changeRouteComponentHolderFactory,
                ) { event -> rideViewModel.handleChangeRouteFinishEvent(event) }
            }
            fullscreenDialogEntry<Screen.WaitingTip> {
                val waitingTipViewModel: WaitingTipViewModel = viewModel(factory = component.waitingTipViewModelFactory)
                // Unlike EditRoute, this screen closes by calling navigator.back directly, which
                // pops it off the backstack.
                WaitingTipScreen(waitingTipViewModel, navigator::back)
            }
        },
    )
}
