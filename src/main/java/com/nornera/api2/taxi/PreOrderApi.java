/*
 * Retrofit endpoints for pre-orders in two forms. One form puts the passenger id in the path under
 * v2/passengers/{user}; the other uses v2/preOrders paths with no user id. The overloads share
 * names, so the arguments decide the path. For example, cancel("p1") posts to
 * v2/preOrders/p1/cancel, while cancel("u1", "p1") posts to v2/passengers/u1/preOrders/p1/cancel.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.entity.HalEnvelope;
import com.nornera.api.taxi.value.CreatePreOrderRequest;
import com.nornera.api.taxi.value.PreOrderInfo;
import com.nornera.api.taxi.value.PreOrderUpdate;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PreOrderApi {

    /**
     * The planned pre-orders come back as a List of PreOrderInfo wrapped in a HalEnvelope, not as
     * a bare list.
     */
    @GET("v2/passengers/{user}/preOrders/planned")
    Call<HalEnvelope<List<PreOrderInfo>>> getMyPlannedPreOrders(@Path("user") String user);

    @POST("v2/passengers/{user}/preOrders/{preOrder}/partial")
    Call<PreOrderInfo> partialUpdate(@Path("user") String user,
                                     @Path("preOrder") String preOrderId,
                                     @Body PreOrderUpdate update);

    @POST("v2/passengers/{user}/preOrders/{preOrder}/cancel")
    Call<Unit> cancel(@Path("user") String user, @Path("preOrder") String preOrderId);

    @GET("v2/preOrders/myPlannedPreOrders")
    Call<HalEnvelope<List<PreOrderInfo>>> getMyPlannedPreOrders();

    @POST("v2/preOrders/{preOrder}/partial")
    Call<PreOrderInfo> partialUpdate(@Path("preOrder") String preOrderId,
                                     @Body PreOrderUpdate update);

    @POST("v2/preOrders/{preOrder}/cancel")
    Call<Unit> cancel(@Path("preOrder") String preOrderId);

    @POST("v2/preOrders")
    Call<PreOrderInfo> createPreOrder(@Body CreatePreOrderRequest orderCreate);

    @POST("v2/passengers/{user}/preOrders")
    Call<PreOrderInfo> createPreOrder(@Path("user") String user, @Body CreatePreOrderRequest orderCreate);

}
