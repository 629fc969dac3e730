/*
 * Hosts the passenger order-to-ride flow in Compose. A top-level NavDisplay, driven by the
 * container view model's navigator, switches between a loading indicator, the order and broadcast
 * flow, an ongoing ride and a rating screen. When state asks for it, an overlay for ordering for
 * another person slides over that stack. The ride and rating screens get their DI component from a
 * ViewModel-held ComponentHolder keyed by ride id, and their finish events are passed back as
 * OrderRideEvent calls. The main entry and the overlay share OrderBroadcastNavigation, each with
 * its own navigator and holders.
 */
package com.nornera.app.norbetra.passenger.orderRide

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay

import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastNavigator
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OrderBroadcastScreen
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastViewModel
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.utils.ComponentHolder
import com.norbetra.android.pas.broadcast.BroadcastComposeEntry
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.feature.order.OrderComposeEntry
import com.norbetra.android.pas.ride.RideNavContainer
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.norbetra.android.pas_ride_feedback.RatingRideContainer
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponent
import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.pas_ride_feedback.di.RatingRideFinishEvent

import kotlinx.coroutines.flow.collectLatest

@Composable
fun OrderRideNavContainer(viewModel: OrderRideNavContainerViewModel) {
    // Collected with the lifecycle, so updates pause while the UI is below STARTED; only
    // showOtherPersonOrder is read here.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value

    val onEvent = viewModel.onEvent

    // Back is intercepted only while the stack has more than one entry, so with a single entry the
    // press falls through to the next handler. Handlers composed later, inside entries and the
    // overlay, take precedence over this one.
    BackHandler (enabled = viewModel.navigator.backstack.size > 1){
        viewModel.navigator.back()
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Both transition specs are none, so screens replace each other with no animation.
        NavDisplay(
            backStack = viewModel.navigator.backstack,
            onBack = { viewModel.navigator.back() },
            transitionSpec = NavigationTransition.none(),
            popTransitionSpec = NavigationTransition.none(),
            entryDecorators = navigationDecorators(),
            entryProvider = entryProvider {
                entry<OrderRideScreen.Loading> {
                    // Just show a progress indicator.
                    CircularProgressIndicator(
                        modifier = Modifier.padding(32.dp)
                    )
                }

                entry<OrderRideScreen.OrderAndBroadcast> {
                    // Built through the container view model's factory, so this entry gets the
                    // main-tab order and broadcast state.
                    val mainTabOrderBroadcastVM: MainOrderBroadcastViewModel =
                        viewModel(factory = viewModel.mainOrderBroadcastVMFactory)
                    with(mainTabOrderBroadcastVM) {
                        // Inside with, navigator and the holders resolve to
                        // mainTabOrderBroadcastVM's members, not to the container's own navigator.
                        OrderBroadcastNavigation(
                            navigator = navigator,
                            orderFeatureHolder = orderFeatureHolder,
                            broadcastComponentHolderFactory = broadcastComponentHolderFactory,
                        )
                    }
                }

                // Keying the holder by rideId keeps the same component across recompositions of
                // one ride, while a different ride id creates a separate holder. Inside the
                // factory, it still refers to the entry key, because create names its own
                // parameter.
                entry<OrderRideScreen.Ride> {
                    // The component holder is kept per ride id
                    val component = viewModel<ComponentHolder<OngoingRideComponent>>(
                        key = it.rideId,
                        factory = object : ViewModelProvider.Factory {
                            // The cast is unchecked because the factory always returns the
                            // ComponentHolder, whatever modelClass is requested.
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                                viewModel.ongoingRideComponentHolderFactory.create(
                                    OngoingRideComponent.InputParams(it.rideId)
                                ) as VM
                        }
                    ).component
                    // Keyed on the component, so collection restarts only when a new holder's
                    // component appears. collectLatest cancels handling of an earlier event if a
                    // newer one arrives.
                    LaunchedEffect(component) {
                        component.finishListener.closeFlow.collectLatest {
                            // Both finish outcomes are forwarded to the container view model,
                            // which decides the next screen.
                            when (it) {
                                is OngoingRideFinishEvent.RideCancelled -> {
                                    onEvent(OrderRideEvent.OnRideCancelled)
                                }

                                is OngoingRideFinishEvent.RideFinished -> {
                                    onEvent(OrderRideEvent.OnRideFinished)
                                }
                            }
                        }
                    }
                    RideNavContainer(component = component)
                }

                entry<OrderRideScreen.Rating> {
                    // Remove the notification.
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so this runs once each time the rating entry enters
                        // composition.
                        viewModel.notificator.cancel(PasNotificator.RATE_DRIVER_NOTIFICATION)
                    }

                    // Same per-rideId holder pattern as the ride entry, so returning to the same
                    // ride's rating reuses its component.
                    val component = viewModel<ComponentHolder<RatingRideComponent>>(
                        key = it.rideId,
                        factory = object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                                viewModel.ratingRideComponentHolderFactory.create(
                                    RatingRideComponent.InputParams(
                                        it.rideId
                                    )
                                ) as VM
                        }
                    ).component
                    LaunchedEffect(component) {
                        // RatingSent is the only event handled, and its data is forwarded
                        // unchanged in OnRatingSent.
                        component.finishListener.closeFlow.collectLatest { event ->
                            when (event) {
                                is RatingRideFinishEvent.RatingSent -> onEvent(
                                    OrderRideEvent.OnRatingSent(event.data)
                                )
                            }
                        }
                    }

                    RatingRideContainer(component = component)
                }
            }
        )

        // Order for another person, sliding over the ride flow
        AnimatedVisibility(
            visible = state.showOtherPersonOrder,
            enter = slideInVertically(initialOffsetY = { it /*full length of the screen*/ }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // A separate view model from the main tab's, so the overlay keeps its own navigator
            // and order state.
            val tabViewModel: OtherPersonOrderBroadcastViewModel =
                viewModel(factory = viewModel.otherPersonOrderBroadcastVMFactory)
            // Always enabled while the overlay is composed, and composed after the container's
            // handler, so back goes to the overlay's onBack first. It leaves with the content once
            // AnimatedVisibility removes it.
            BackHandler {
                tabViewModel.onBack()
            }
            OrderBroadcastNavigation(
                navigator = tabViewModel.navigator,
                orderFeatureHolder = tabViewModel.orderFeatureHolder,
                broadcastComponentHolderFactory = tabViewModel.broadcastComponentHolderFactory,
            )
        }
    }

}

/**
 * Shared order and broadcast stack used by both the main tab and the overlay, and it is driven
 * entirely by the navigator passed in.
 */
@Composable
private fun OrderBroadcastNavigation(
    navigator: OrderBroadcastNavigator,
    orderFeatureHolder: OrderFeatureHolder,
    broadcastComponentHolderFactory: BroadcastComponentHolder.Factory,
) {
    // Same rule as the container: back is consumed only when there is an entry to pop.
    BackHandler (enabled = navigator.backstack.size > 1) {
        navigator.back()
    }
    NavDisplay(
        backStack = navigator.backstack,
        onBack = { navigator.back() },
        transitionSpec = NavigationTransition.none(),
        popTransitionSpec = NavigationTransition.none(),
        entryDecorators = navigationDecorators(),
        entryProvider = entryProvider {
            entry<OrderBroadcastScreen.Order> {
                // The order screen always uses the holder's current component rather than one
                // created per entry.
                OrderComposeEntry(
                    component = orderFeatureHolder.component,
                )
            }
            // The broadcast screen takes its order id from the navigation key, and the factory is
            // left to BroadcastComposeEntry.
            entry<OrderBroadcastScreen.Broadcast> { args ->
                BroadcastComposeEntry(
                    orderId = args.orderId,
                    broadcastComponentHolderFactory = broadcastComponentHolderFactory,
                )
            }
        }
    )
}
