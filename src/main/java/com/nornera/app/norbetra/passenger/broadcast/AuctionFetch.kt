package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.open_api.generated.models.AuctionResponse

import retrofit2.HttpException

/**
 * A 409 response is turned into BroadcastFinishedException.
 */
internal suspend fun BroadcastServiceImpl.fetchAuction(): AuctionResponse {
    try {
        return auctionControllerApi.getAuctionByOrderId(orderId)
    } catch (e: HttpException) {
        // A conflict response means the broadcast is already over
        if (e.code() == 409) throw BroadcastFinishedException()
        // Other HTTP status codes are rethrown unchanged.
        throw e
    }
}
