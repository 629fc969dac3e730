/*
 * Fetches the auction for one order and turns an HTTP 409 conflict from the endpoint into
 * BroadcastFinishedException; any other HTTP error is rethrown unchanged.
 */
package com.norbetra.android.pas.broadcast.data

import com.norbetra.android.open_api.generated.models.AuctionResponse
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Fetches the auction of the order; a conflict response means the broadcast has finished.
 */
internal class AuctionUpdateRequest(private val broadcastService: BroadcastService, private val orderId: String) {

    suspend operator fun invoke(): AuctionResponse {
        try {
            return broadcastService.auctionControllerApi.getAuctionByOrderId(orderId)
        } catch (e: HttpException) {
            // Only HttpException is caught here, so network or parsing failures propagate as
            // thrown.
            if (e.code() != HttpURLConnection.HTTP_CONFLICT) {
                throw e
            } else {
                throw BroadcastFinishedException()
            }
        }
    }
}
