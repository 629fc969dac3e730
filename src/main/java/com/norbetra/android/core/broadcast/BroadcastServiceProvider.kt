package com.norbetra.android.core.broadcast

interface BroadcastServiceProvider {
    /**
     * The orderId is the only input, so services are looked up per order.
     */
    fun getOrCreate(orderId: String): BroadcastService
    fun stop()
}
