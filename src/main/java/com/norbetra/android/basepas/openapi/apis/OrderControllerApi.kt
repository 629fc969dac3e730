package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.CreateTaxiOrderRequest
import com.norbetra.android.basepas.openapi.models.CreateTaxiOrderResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * cancelOrder takes either an order or an offer ID. IDs are URL-encoded into paths, and Unit calls
 * ignore the body, so success means nothing was thrown.
 */
interface OrderControllerApi {
    /**
     * Cancel the order or offer
     *
     * @param orderId the order identifier
     */
    @DELETE("pas/orders/{orderId}")
    suspend fun cancelOrder(@Path("orderId") orderId: kotlin.String)

    /**
     * Creates a taxi order
     *
     * @param createTaxiOrderRequest 
     * @return [CreateTaxiOrderResponse]
     */
    @POST("pas/orders/taxi")
    suspend fun createTaxiOrder(@Body createTaxiOrderRequest: CreateTaxiOrderRequest): CreateTaxiOrderResponse

    /**
     * Selects an offer
     *
     * @param offerId 
     */
    @PUT("pas/orders/offers/{offerId}/select")
    suspend fun selectOffer(@Path("offerId") offerId: kotlin.String)
}
