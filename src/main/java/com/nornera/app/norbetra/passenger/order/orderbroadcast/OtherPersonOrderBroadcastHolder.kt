/*
 * A single holder per passenger graph scope that stores the current state of the other-person
 * order flow, starting as null.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class OtherPersonOrderBroadcastHolder @Inject constructor() : DataHolder<OtherPersonOrderBroadcastHolder.State?>(null) {
    sealed interface State {
        data object Order : State
        /**
         * The order is nullable, so a broadcast state can carry only its id.
         */
        data class Broadcast(val orderId: String, val order: PasTaxiOrder?) : State
    }
}
