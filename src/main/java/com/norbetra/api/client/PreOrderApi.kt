/*
 * Creates, partly updates, cancels and lists planned pre-orders. Each operation comes in two
 * overloads: one addressed only by pre-order id under /v2/preOrders, and one nesting the same
 * action under /v2/passengers/{user}. Kotlin picks the overload by argument count, so passing a
 * user id selects the passenger route. Create and update both return a PreOrderInfo, and listing
 * wraps a list of them in a HalEnvelope.
 */
package com.norbetra.api.client

import com.norbetra.api.model.entity.HalEnvelope
import com.norbetra.api.model.value.CreatePreOrderRequest
import com.norbetra.api.model.value.PreOrderInfo
import com.norbetra.api.model.value.PreOrderUpdate

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PreOrderApi {

    /**
     * Cancelling sends no body and discards the response, so the outcome shows only in the HTTP
     * status.
     */
    @POST("/v2/preOrders/{preOrder}/cancel")
    fun cancel(
        @Path("preOrder") preOrderId: String,
    ): Call<Unit>

    @POST("/v2/passengers/{user}/preOrders/{preOrder}/cancel")
    fun cancel(
        @Path("user") userId: String,
        @Path("preOrder") preOrderId: String,
    ): Call<Unit>

    @POST("/v2/preOrders")
    fun createPreOrder(
        @Body
        preOrder: CreatePreOrderRequest,
    ): Call<PreOrderInfo>

    @POST("/v2/passengers/{user}/preOrders")
    fun createPreOrder(
        @Path("user") userId: String,
        @Body
        preOrderRequest: CreatePreOrderRequest,
    ): Call<PreOrderInfo>

    /**
     * Partial updates use POST rather than PUT and return the resulting PreOrderInfo.
     */
    @POST("/v2/preOrders/{preOrder}/partial")
    fun partialUpdate(
        @Path("preOrder") preOrderId: String,
        @Body
        preOrderUpdate: PreOrderUpdate,
    ): Call<PreOrderInfo>

    @POST("/v2/passengers/{user}/preOrders/{preOrder}/partial")
    fun partialUpdate(
        @Path("user") userId: String,
        @Path("preOrder") preOrderId: String,
        @Body
        preOrderUpdate: PreOrderUpdate,
    ): Call<PreOrderInfo>

    /**
     * The two listing routes differ in their suffix: myPlannedPreOrders at the top level, planned
     * under the passenger.
     */
    @GET("/v2/preOrders/myPlannedPreOrders")
    fun getMyPlannedPreOrders(): Call<HalEnvelope<List<PreOrderInfo>>>

    @GET("/v2/passengers/{user}/preOrders/planned")
    fun getMyPlannedPreOrders(
        @Path("user") userId: String,
    ): Call<HalEnvelope<List<PreOrderInfo>>>
}
