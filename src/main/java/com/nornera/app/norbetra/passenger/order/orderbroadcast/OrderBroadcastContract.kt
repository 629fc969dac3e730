/*
 * Defines the view state flow, which is either an order or a broadcast view with a local id, and a
 * back action.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast

import kotlinx.coroutines.flow.StateFlow

interface OrderBroadcastContract {

    val viewState: StateFlow<ViewState?>

    fun onBack()

    sealed class ViewState {
        data class OrderView(val localId: String) : ViewState()
        data class BroadcastView(val localId: String) : ViewState()
    }
}
