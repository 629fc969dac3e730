/*
 * Writes each emitted offer list into the service's current auction state, for either auction
 * variant.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import kotlinx.coroutines.flow.FlowCollector

internal class OfferListCollector(private val service: BroadcastService) : FlowCollector<List<BroadcastViewModel.Item.Offer>> {
    override suspend fun emit(value: List<BroadcastViewModel.Item.Offer>) {
        // The state is replaced with a copy, not mutated; offers that arrive while the state is
        // not an auction are dropped.
        when (val currentState = service._state.value) {
            is BroadcastService.State.AuctionState -> service._state.value = currentState.copy(offers = value)
            is BroadcastService.State.AuctionStateOld -> service._state.value = currentState.copy(offers = value)
            else -> {}
        }
    }
}
