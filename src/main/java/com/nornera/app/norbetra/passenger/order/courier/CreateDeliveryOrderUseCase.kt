/*
 * Defines creating a delivery order from a price token and the three outcomes a caller gets back.
 */
package com.nornera.app.norbetra.passenger.order.courier

interface CreateDeliveryOrderUseCase {
    suspend fun createDeliveryOrder(
        priceToken: String
    ): State

    sealed class State {
        data class OrderCreated(val orderId: String) : State()

        object InvalidEstimatedPrice : State()

        object InvalidPhoneNumber : State()
    }
}
