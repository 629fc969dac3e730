/*
 * Holds one shared broadcast state per core graph scope, null at first, then either a broadcast
 * carrying an order id with an order that may be absent, or a bare Order marker.
 */
package com.norbetra.android.core.order

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
class OtherPersonOrderBroadcastHolder : DataHolder<OtherPersonOrderBroadcastHolder.State?>(null) {

    sealed interface State {
        data class Broadcast(val orderId: String, val order: PasTaxiOrder?) : State
        data object Order : State
    }
}
