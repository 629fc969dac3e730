/*
 * Drives the order-and-ride navigation from the passenger state in the repository. The init block
 * starts five coroutines that each watch one source: the reload flag, the state itself (mapped to
 * a screen), the ride-or-rating switch, the other-person broadcast holder, and broadcast data that
 * arrives during a ride. The navigator and the content's showOtherPersonOrder flag are only
 * written from these coroutines. UI events reach onEvent, which either hands a rating to its use
 * case or resets the repository, and navigation then follows whatever state the repository emits
 * next.
 */
package com.nornera.app.norbetra.passenger.orderRide

import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.order.orderbroadcast.MainOrderBroadcastViewModel
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastViewModel
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.appVisibilityFlow
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponentHolder
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@Inject
class OrderRideNavContainerViewModel(
    private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
    @param:MainOrderScope val orderFeatureHolder: OrderFeatureHolder,
    private val passengerStateRepository: PassengerStateRepository,
    private val onRatingSentUseCase: OnRatingSentUseCase,

    val ongoingRideComponentHolderFactory: OngoingRideComponentHolder.Factory,
    val ratingRideComponentHolderFactory: RatingRideComponentHolder.Factory,
    val notificator: PasNotificator,
    val mainOrderBroadcastVMFactory: ViewModelFactory<MainOrderBroadcastViewModel>,
    val otherPersonOrderBroadcastVMFactory: ViewModelFactory<OtherPersonOrderBroadcastViewModel>,
) : BaseViewModel<OrderRideContent, OrderRideEvent, OrderRideCommand>(
    OrderRideContent()
) {

    /**
     * Starts on Loading, the same screen toScreen gives for a null state, so nothing changes until
     * a real state arrives.
     */
    val navigator: OrderRideNavigator = OrderRideNavigator(
        initialScreen = OrderRideScreen.Loading
    )

    init {
        viewModelScopeExHandled.launch {
            // collectLatest cancels a retry loop that is still running as soon as a new reload
            // flag is emitted.
            passengerStateRepository.load
                .collectLatest { mustReload ->
                    if (mustReload) {
                        try {
                            passengerStateRepository.load()
                        } catch (_: Throwable) {
                            // Reached only when the first load throws; the pause keeps the retry
                            // from firing straight away.
                            delay(1000)
                            // Retry the load every second while the app is visible
                            appVisibilityFlow()
                                .collectLatest { hasGoneVisible ->
                                    while (hasGoneVisible && isActive) {
                                        // The loop keeps loading even after a call succeeds, and
                                        // failures are swallowed; it ends only when visibility
                                        // emits again, a new reload flag arrives, or the scope is
                                        // cancelled.
                                        try {
                                            passengerStateRepository.load()
                                        } catch (_: Throwable) {
                                            // doesn't matter
                                        }
                                        delay(1000)
                                    }
                                }
                        }
                    }
                }
        }

        viewModelScopeExHandled.launch {
            // Every emission, null included, replaces all screens; for example, a BROADCAST state
            // leaves only OrderAndBroadcast.
            passengerStateRepository.state.collect { passengerState ->
                navigator.replaceAll(toScreen(passengerState))
            }
        }

        viewModelScopeExHandled.launch {
            // A null state maps to false. distinctUntilChanged makes stop run once per entry into
            // a ride: IN_RIDE followed by RATING maps to true, true, so the order feature is
            // stopped once.
            passengerStateRepository.state
                .map { passengerState ->
                    passengerState?.appState == AppState.IN_RIDE
                            || passengerState?.appState == AppState.RATING
                }
                .distinctUntilChanged()
                .collectLatest { isInRideOrFeedback ->
                    if (isInRideOrFeedback) {
                        orderFeatureHolder.stop()
                    }
                }
        }

        viewModelScopeExHandled.launch {
            // Any non-null holder state shows the other-person order, and null hides it.
            otherPersonOrderBroadcastHolder.state
                .map { it != null }
                .collect { value ->
                    updateState {
                        it.copy(showOtherPersonOrder = value)
                    }
                }
        }

        viewModelScopeExHandled.launch {
            passengerStateRepository.state
                .filterNotNull()
                .collect { newPassengerState ->
                    val appState = newPassengerState.appState
                    val broadcastedTaxiOrderId = newPassengerState.broadcastedTaxiOrderId
                    // A broadcast is written only while the passenger is in a ride or rating, the
                    // auction is active and an order id is present; the order itself is left null.
                    if (appState == AppState.IN_RIDE || appState == AppState.RATING) {
                        if (newPassengerState.otherPersonOrderAuctionActive && broadcastedTaxiOrderId != null) {
                            otherPersonOrderBroadcastHolder.update(
                                OtherPersonOrderBroadcastHolder.State.Broadcast(
                                    orderId = broadcastedTaxiOrderId,
                                    order = null,
                                ),
                                source = this::class.simpleName
                            )
                        }
                    }
                }
        }
    }

    override fun onEvent(event: OrderRideEvent) {
        when (event) {
            is OrderRideEvent.OnRatingSent -> {
                // Only the event data is passed on; this method does not change navigation.
                onRatingSentUseCase.execute(event.data)
            }
            is OrderRideEvent.OnRideCancelled,
            is OrderRideEvent.OnRideFinished -> {
                // Both events reset the same repository, and the state collectors then decide the
                // next screen.
                passengerStateRepository.reset()
            }
        }
    }

    private fun toScreen(passengerState: PassengerStateV2?): OrderRideScreen {
        // mainRideId must be non-null for IN_RIDE and RATING, or the !! throws.
        return when (passengerState?.appState) {
            null -> OrderRideScreen.Loading
            AppState.IDLE,
            AppState.BROADCAST -> OrderRideScreen.OrderAndBroadcast
            AppState.IN_RIDE -> OrderRideScreen.Ride(
                rideId = passengerState.mainRideId!!
            )
            AppState.RATING -> OrderRideScreen.Rating(
                rideId = passengerState.mainRideId!!,
            )
            // error throws IllegalStateException if this state is ever received.
            AppState.IN_REGISTRATION -> error("AppState.IN_REGISTRATION should not be sent to apps (hidden behind a feature flag)")
        }
    }
}
