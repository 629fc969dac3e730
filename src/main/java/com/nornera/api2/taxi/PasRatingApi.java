/*
 * Retrofit endpoints keyed by ride id under pas/rides: one posts a PasRatingRequest for the ride,
 * the other reads the ride's PasTipInfo.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.rating.PasRatingRequest;
import com.nornera.api.taxi.rating.PasTipInfo;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PasRatingApi {

    @POST("pas/rides/{rideId}/rating")
    Call<Unit> rateRide(@Path("rideId") String rideId, @Body PasRatingRequest rating);

    @GET("pas/rides/{rideId}/tip")
    Call<PasTipInfo> getRideTipInfo(@Path("rideId") String rideId);

}
