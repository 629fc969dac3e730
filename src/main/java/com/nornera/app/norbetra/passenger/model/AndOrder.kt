/*
 * Wraps a taxi Order and reads its id, requested pickup time, orderer info and state from it on
 * each access. Broadcast info is written back into the wrapped order. Instances come only from
 * fromOrder, which maps a null order to null.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.entity.Order
import com.nornera.api.taxi.value.BroadcastInfo
import com.nornera.api.taxi.value.OrdererInfo
import java.util.Date
import java.util.concurrent.TimeUnit

class AndOrder private constructor(val order: Order) {
    val orderId: String
        get() = order.id

    val pickupAt: Date?
        get() = order.requestedPickupAt

    val ordererInfo: OrdererInfo?
        get() = order.ordererInfo

    val state: Order.State
        get() = order.state

    // BROADCAST
    var broadcastInfo: BroadcastInfo
        get() = order.broadcast
        set(value) {
            order.broadcast = value
        }

    // PREORDER
    fun getTimeToPickup(serverTime: Long): Long? {
        val pickupAt = pickupAt
        // Milliseconds until pickup, truncated to whole seconds. For example, 90,500 ms ahead
        // gives 90, and a pickup already past gives a negative number.
        return if (pickupAt == null) null else TimeUnit.MILLISECONDS.toSeconds(pickupAt.time - serverTime)
    }

    val isPreoder: Boolean
        get() = pickupAt != null

    val isOrderingByOrderer: Boolean
        get() = order.ordererInfo != null && Order.State.INITIALIZED == order.state

    companion object {

        // FACTORY
        fun fromOrder(order: Order?): AndOrder? {
            return order?.let { AndOrder(it) }
        }
    }
}
