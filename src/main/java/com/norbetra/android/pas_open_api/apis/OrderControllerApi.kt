package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.CreateDeliveryOrderRequest
import com.norbetra.android.pas_open_api.models.CreateDeliveryOrderResponse
import com.norbetra.android.pas_open_api.models.CreateTaxiOrderRequest
import com.norbetra.android.pas_open_api.models.CreateTaxiOrderResponse
import com.norbetra.android.pas_open_api.models.ProjectCodesResponse
import com.norbetra.android.pas_open_api.models.SubmitCancelSurveyRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Unlike the location calls, x-ltg-trip-id is nullable here and defaults to null, so the header is
 * omitted when no reserved trip pays. When a reserved trip does pay, send the same trip id to the
 * matching overview call and to the create call. A 400 "declined with information" reply throws
 * HttpException, so the decline details are found in its error body, not in the return value.
 * cancelOrder (DELETE) is deprecated. recreateTaxiOrder takes an existing order id and returns a
 * new order without payment info. selectOffer takes an offer id, not an order id.
 * submitTaxiOrderCancelSurvey targets an order by id. getProjectCodes takes no parameters, so its
 * window is fixed by the server's MAX_NUMBER_OF_DAYS_BACK.
 */
interface OrderControllerApi {
    /**
     * This api was deprecated
     * Cancel taxi order.
     *
     * Responses:
     *  - 204: Order canceled.
     *
     * @param orderId
     * @return [kotlin.Unit]
     */
    @Deprecated(message = "This api was deprecated")
    @DELETE("pas/orders/{orderId}")
    suspend fun cancelOrder(@Path("orderId") orderId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf())

    /**
     *
     * Create a delivery order.
     *
     * Responses:
     *  - 201: Delivery order created.
     *  - 400: Order creation declined with information.
     *
     * @param createDeliveryOrderRequest
     * @param xLtgTripId Marks this order to particular trip (reserved). If you are paying for this order using reserved trip, send this value alongside the PAS_TRIP_TOKEN cookie.
     * @return [CreateDeliveryOrderResponse]
     */
    @POST("pas/orders/delivery")
    suspend fun createDeliveryOrder(@Body createDeliveryOrderRequest: CreateDeliveryOrderRequest, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): CreateDeliveryOrderResponse

    /**
     *
     * Create a taxi order.
     *
     * Responses:
     *  - 201: Taxi order created.
     *  - 400: Order creation declined with information.
     *
     * @param createTaxiOrderRequest
     * @param xLtgTripId Marks this order to particular trip (reserved). If you are paying for this order using reserved trip, send this value alongside the PAS_TRIP_TOKEN cookie.
     * @return [CreateTaxiOrderResponse]
     */
    @POST("pas/orders/taxi")
    suspend fun createTaxiOrder(@Body createTaxiOrderRequest: CreateTaxiOrderRequest, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String? = null, @HeaderMap headers: Map<String, String> = mapOf()): CreateTaxiOrderResponse

    /**
     *
     * Get all project codes since last MAX_NUMBER_OF_DAYS_BACK days from last order createdAt field.
     *
     * Responses:
     *  - 200: All project codes of users tenants since MAX_NUMBER_OF_DAYS_BACK.
     *
     * @return [ProjectCodesResponse]
     */
    @GET("pas/orders/project-codes")
    suspend fun getProjectCodes(@HeaderMap headers: Map<String, String> = mapOf()): ProjectCodesResponse

    /**
     *
     * Creates a taxi order from old one without payment info
     *
     * Responses:
     *  - 201: Taxi order created.
     *  - 400: Order creation declined with information.
     *
     * @param orderId
     * @return [CreateTaxiOrderResponse]
     */
    @POST("pas/orders/taxi/{orderId}/recreate")
    suspend fun recreateTaxiOrder(@Path("orderId") orderId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): CreateTaxiOrderResponse

    /**
     *
     * Select taxi order from offer.
     *
     * Responses:
     *  - 204: Taxi order selected.
     *
     * @param offerId
     * @return [kotlin.Unit]
     */
    @PUT("pas/orders/offers/{offerId}/select")
    suspend fun selectOffer(@Path("offerId") offerId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf())

    /**
     *
     * Submits survey with reason why order was canceled.
     *
     * Responses:
     *  - 204: Survey submitted.
     *
     * @param orderId
     * @param submitCancelSurveyRequest
     * @return [kotlin.Unit]
     */
    @POST("pas/orders/taxi/{orderId}/survey")
    suspend fun submitTaxiOrderCancelSurvey(@Path("orderId") orderId: kotlin.String, @Body submitCancelSurveyRequest: SubmitCancelSurveyRequest, @HeaderMap headers: Map<String, String> = mapOf())

}
