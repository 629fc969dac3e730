/*
 * Posts the same RouteEstimationRequest type to two estimate routes: one returns a
 * RouteRangeEstimation and the other a RideOfferEstimate. OrderingApi.rideEstimate takes this
 * request type too, under the passenger path.
 */
package com.norbetra.api.client

import com.norbetra.api.model.value.RideOfferEstimate
import com.norbetra.api.model.value.RouteEstimationRequest
import com.norbetra.api.model.value.RouteRangeEstimation

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RouteEstimateApi {

    @POST("/v2/route/estimate/range")
    fun estimationRange(
        @Body
        estimationRequest: RouteEstimationRequest
    ): Call<RouteRangeEstimation>

    @POST("/v2/route/estimate/offer")
    fun rideOfferEstimation(
        @Body
        estimationRequest: RouteEstimationRequest
    ): Call<RideOfferEstimate>
}
