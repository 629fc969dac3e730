/*
 * Handles the end of an order broadcast, for either the passenger's own order or an order placed
 * for another person. invoke picks the branch from the mainBroadcast flag, and each branch then
 * checks whether the broadcast was cancelled or produced a ride. A cancellation stores any cancel
 * data and resets or rolls back passenger state. A created ride stops the matching order feature
 * holder, then either opens the ride detail screen or moves passenger state into a ride.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.injection.OtherPersonOrderScope
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.norbetra.android.core.broadcast.BroadcastFinishEvent
import com.norbetra.android.core.order.CancelOrderDataHolder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.open_api.generated.models.AppState

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider

@Inject
class BroadcastFinishUseCase(
    private val passengerStateRepositoryProvider: Provider<PassengerStateRepository>,
    private val homeNavigator: HomeNavigator,
    private val cancelOrderDataHolder: CancelOrderDataHolder,
    private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
    @MainOrderScope val mainOrderFeatureHolder: OrderFeatureHolder,
    @OtherPersonOrderScope val otherPersonOrderFeatureHolder: OrderFeatureHolder,
) {

    /**
     * The repository is fetched from the provider on the first event that needs passenger state,
     * then reused for the life of this use case.
     */
    private val passengerStateRepository by lazy { passengerStateRepositoryProvider() }

    operator fun invoke(event: BroadcastFinishEvent, mainBroadcast: Boolean) {
        if (mainBroadcast) {
            mainBroadcastFinished(event)
        } else {
            otherPersonBroadcastFinished(event)
        }
    }

    private fun mainBroadcastFinished(broadcastFinishEvent: BroadcastFinishEvent) {
        when(broadcastFinishEvent){
            is BroadcastFinishEvent.Cancelled -> {
                // Cancel data is optional, and when it is absent the holder is left alone;
                // passenger state is reset either way.
                broadcastFinishEvent.cancelOrderData?.let { cancelOrderDataHolder.update(it) }
                passengerStateRepository.reset()
            }
            is BroadcastFinishEvent.RideCreated -> {
                mainOrderFeatureHolder.stop()
                // A ride made for someone else only opens its detail screen and then resets state,
                // while the passenger's own ride stays in passenger state as the main ride.
                if (broadcastFinishEvent.otherPerson) {
                    homeNavigator.addUnique(HomeNavigator.Screen.Rides(mode = RidesMode.Detail(rideId = broadcastFinishEvent.orderId, addListToStack = false)))
                    //finally reset state
                    passengerStateRepository.reset()
                } else {
                    //set active ride to passenger state
                    passengerStateRepository.update {
                        // Clears the broadcasted order id so the finished broadcast is no longer
                        // referenced; if the current state is null, the lambda returns null.
                        it?.copy(appState = AppState.IN_RIDE, broadcastedTaxiOrderId = null, mainRideId = broadcastFinishEvent.rideId)
                    }
                }
            }
        }
    }

    private fun otherPersonBroadcastFinished(broadcastFinishEvent: BroadcastFinishEvent) {
        when(broadcastFinishEvent){
            is BroadcastFinishEvent.Cancelled -> {
                broadcastFinishEvent.cancelOrderData?.let { cancelOrderDataHolder.update(it) }
                // Puts the other-person flow back to its Order state and turns off its auction
                // flag; the rest of the passenger's own state is left as it was.
                otherPersonOrderBroadcastHolder.update(OtherPersonOrderBroadcastHolder.State.Order)
                passengerStateRepository.update { it?.copy(otherPersonOrderAuctionActive = false, broadcastedTaxiOrderId = null) }
            }
            is BroadcastFinishEvent.RideCreated -> {
                homeNavigator.addUnique(HomeNavigator.Screen.Rides(mode = RidesMode.Detail(
                    rideId = broadcastFinishEvent.orderId,
                    addListToStack = false
                )))
                otherPersonOrderFeatureHolder.stop()
                // Clears the other-person broadcast state only after its feature holder has been
                // stopped.
                otherPersonOrderBroadcastHolder.update(null)
            }
        }
    }
}
