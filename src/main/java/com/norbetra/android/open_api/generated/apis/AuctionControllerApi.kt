package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.AddPromisedTipRequest
import com.norbetra.android.open_api.generated.models.AuctionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative to the Retrofit base URL. getAuctionByOrderId puts orderId into the path, and
 * Retrofit URL-encodes that value by default. Every call adds no extra headers by default.
 */
interface AuctionControllerApi {
    /**
     * Add promised tip to an existing auction
     *
     * @param addPromisedTipRequest
     * @param headers
     * @return AuctionResponse
     */
    @POST("pas/auction/add-promised-tip")
    suspend fun addPromisedTip(@Body addPromisedTipRequest: AddPromisedTipRequest, @HeaderMap headers: Map<String, String> = mapOf()): AuctionResponse
    /**
     * Get auction info by order ID
     *
     * @param orderId order ID
     * @param headers
     * @return AuctionResponse
     */
    @GET("pas/auction/{orderId}")
    suspend fun getAuctionByOrderId(@Path("orderId") orderId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): AuctionResponse
    /**
     * Get current user auction
     *
     * @param headers
     * @return AuctionResponse
     */
    @GET("pas/auction")
    suspend fun getUserAuction(@HeaderMap headers: Map<String, String> = mapOf()): AuctionResponse
}
