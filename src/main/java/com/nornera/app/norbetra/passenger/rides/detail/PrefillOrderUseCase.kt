/*
 * Accepts prefilled order data only when the current passenger state allows it, and stores it in
 * the prefill holder. The Boolean result reports whether the data was accepted. During a ride it
 * also announces an order for another person.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.deeplink.OrderPrefillHolder
import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.models.AppState
import javax.inject.Inject

class PrefillOrderUseCase @Inject constructor(
    private val passengerStateRepository: PassengerStateRepository,
    private val orderPrefillHolder: OrderPrefillHolder,
    private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
) {

    /**
     * Returns false without touching either holder when the repository has no state yet.
     */
    operator fun invoke(data: PrefillOrder): Boolean =
        passengerStateRepository.state.value?.let { state ->
            when {
                state.appState == AppState.IDLE -> {
                    orderPrefillHolder.update(data)
                    true
                }
                state.appState == AppState.IN_RIDE && !state.otherPersonOrderAuctionActive -> {
                    orderPrefillHolder.update(data)
                    // The prefill is stored first, so it is already in place when the Order state
                    // is published.
                    otherPersonOrderBroadcastHolder.update(OtherPersonOrderBroadcastHolder.State.Order)
                    true
                }
                else -> {
                    // Every other combination is rejected and logged with both deciding fields.
                    Logger.datadog(
                        "onPrefillOrder",
                        "Invalid state: appState=${state.appState}, otherPersonOrderAuctionActive=${state.otherPersonOrderAuctionActive}",
                        5
                    )
                    false
                }
            }
        } ?: false
}
