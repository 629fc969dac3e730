/*
 * Declares a Retrofit interface for placing and managing orders. It creates taxi or delivery
 * orders from request bodies, recreates a taxi order from an existing order id, selects an offer,
 * submits a cancel survey and deletes an order. Creation and recreation return response bodies.
 * cancelOrder, selectOffer and submitTaxiOrderCancelSurvey return Unit, so their only sign of
 * success is that no exception was thrown.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.CreateDeliveryOrderRequest
import com.norbetra.android.open_api.generated.models.CreateDeliveryOrderResponse
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderRequest
import com.norbetra.android.open_api.generated.models.CreateTaxiOrderResponse
import com.norbetra.android.open_api.generated.models.SubmitCancelSurveyRequest
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT

interface OrderControllerApi {

    /**
     * DELETE pas/orders/{orderId}
     *
     * @param orderId
     * @return void
     */
    @DELETE("pas/orders/{orderId}")
    @Deprecated(message = "This api was deprecated")
    suspend fun cancelOrder(
        @retrofit2.http.Path("orderId") orderId: kotlin.String,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    )

    /**
     * POST pas/orders/delivery
     *
     * @param createDeliveryOrderRequest
     * @return [CreateDeliveryOrderResponse]
     */
    @POST("pas/orders/delivery")
    suspend fun createDeliveryOrder(
        @retrofit2.http.Body createDeliveryOrderRequest: CreateDeliveryOrderRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): CreateDeliveryOrderResponse

    /**
     * POST pas/orders/taxi
     *
     * @param createTaxiOrderRequest
     * @return [CreateTaxiOrderResponse]
     */
    @POST("pas/orders/taxi")
    suspend fun createTaxiOrder(
        @retrofit2.http.Body createTaxiOrderRequest: CreateTaxiOrderRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): CreateTaxiOrderResponse

    /**
     * POST pas/orders/taxi/{orderId}/recreate (from the older pas_open_api copy)
     *
     * @param orderId
     * @return [CreateTaxiOrderResponse]
     */
    @POST("pas/orders/taxi/{orderId}/recreate")
    suspend fun recreateTaxiOrder(
        @retrofit2.http.Path("orderId") orderId: kotlin.String,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    ): CreateTaxiOrderResponse

    /**
     * PUT pas/orders/offers/{offerId}/select
     *
     * @param offerId
     * @return void
     */
    @PUT("pas/orders/offers/{offerId}/select")
    suspend fun selectOffer(
        @retrofit2.http.Path("offerId") offerId: kotlin.String,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    )

    /**
     * POST pas/orders/taxi/{orderId}/survey
     *
     * @param orderId
     * @param submitCancelSurveyRequest
     * @return void
     */
    @POST("pas/orders/taxi/{orderId}/survey")
    suspend fun submitTaxiOrderCancelSurvey(
        @retrofit2.http.Path("orderId") orderId: kotlin.String,
        @retrofit2.http.Body submitCancelSurveyRequest: SubmitCancelSurveyRequest,
        @retrofit2.http.HeaderMap headers: Map<String, String> = emptyMap(),
    )

}
