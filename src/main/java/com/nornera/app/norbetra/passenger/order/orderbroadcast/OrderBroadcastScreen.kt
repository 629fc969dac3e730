/*
 * Serializable Navigation 3 keys for two destinations: one holds an order id, the other a local
 * id.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Kotlin serialization lets a saved back stack encode and restore these keys.
 */
@Serializable
sealed interface OrderBroadcastScreen : NavKey {
    @Serializable
    data class Broadcast(val orderId: String) : OrderBroadcastScreen

    @Serializable
    data class Order(val localId: String) : OrderBroadcastScreen
}
