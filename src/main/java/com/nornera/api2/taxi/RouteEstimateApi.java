/*
 * Declares Retrofit POST calls that send the same RouteEstimationRequest body to two endpoints:
 * one returns a single RideOfferEstimate, the other a RouteRangeEstimation.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.RideOfferEstimate;
import com.nornera.api.taxi.value.RouteEstimationRequest;
import com.nornera.api.taxi.value.RouteRangeEstimation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method only builds a Call; the request is sent when the caller executes or enqueues it.
 */
@SuppressWarnings("RedundantSuppression")
public interface RouteEstimateApi {
    
    /**
     * Estimated ride offer
     */
    @POST("v2/route/estimate/offer")
    Call<RideOfferEstimate> rideOfferEstimation(@Body RouteEstimationRequest routeEstimationRequest);
    
    /**
     * Estimated ride offer range
     */
    @POST("v2/route/estimate/range")
    Call<RouteRangeEstimation> estimationRange(@Body RouteEstimationRequest routeEstimationRequest);
    
}
