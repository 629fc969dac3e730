package com.norbetra.android.core.broadcast

import kotlinx.coroutines.flow.Flow

interface BroadcastServiceProvider {
    /**
     * The orderId is the only input, so services are looked up per order.
     */
    fun getOrCreate(orderId: String): BroadcastService
    fun stop()

    /**
     * The finish events of the service held now.
     */
    val finishEvents: Flow<BroadcastFinishEvent>
}
