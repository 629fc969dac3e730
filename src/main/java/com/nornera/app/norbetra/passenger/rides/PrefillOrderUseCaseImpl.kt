/*
 * Applies a prefill order only when the passenger's current state allows it, and returns whether
 * it was accepted. In the IDLE state it stores the data in OrderPrefillHolder. During a ride with
 * no other-person order auction active, it also switches OtherPersonOrderBroadcastHolder to Order.
 * A missing state returns false without logging, and any other state is logged as a warning and
 * returns false.
 */
package com.nornera.app.norbetra.passenger.rides

import android.util.Log
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.order.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.open_api.generated.models.AppState
import dev.zacsweers.metro.Inject

@Inject
internal class PrefillOrderUseCaseImpl(
    private val passengerStateRepository: PassengerStateRepository,
    private val orderPrefillHolder: OrderPrefillHolder,
    private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
) : PrefillOrderUseCase {

    override fun invoke(data: PrefillOrder): Boolean {
        // The current value is read once, so the result depends only on the state at call time.
        val passengerState = passengerStateRepository.state.value
        if (passengerState == null) {
            return false
        }

        // Handle prefill order for standard order
        if (passengerState.appState == AppState.IDLE) {
            orderPrefillHolder.update(data)
            return true
        }

        // Handle prefill order for an order for another person during a ride
        if (passengerState.appState == AppState.IN_RIDE &&
            !passengerState.otherPersonOrderAuctionActive
        ) {
            orderPrefillHolder.update(data)
            // Besides storing the data, this branch also signals the Order state, which the IDLE
            // branch does not.
            otherPersonOrderBroadcastHolder.update(OtherPersonOrderBroadcastHolder.State.Order)
            return true
        }

        Logger.datadog(
            "onPrefillOrder",
            "Invalid state: appState=${passengerState.appState}, otherPersonOrderAuctionActive=${passengerState.otherPersonOrderAuctionActive}",
            Log.WARN
        )
        // Reached for every other combination, for example IN_RIDE while an auction is already
        // active.
        return false
    }
}
