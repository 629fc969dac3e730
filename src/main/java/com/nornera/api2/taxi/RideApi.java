/*
 * Retrofit endpoints under pas/rides for the overview of next rides, upcoming rides, paged
 * history, and updating or cancelling a pre-order addressed by ride id.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.ride.NextRides;
import com.nornera.api.taxi.ride.PasPreOrderUpdate;
import com.nornera.api.taxi.ride.PasRide;
import com.nornera.api.taxi.ride.PasRides;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RideApi {

    @GET("pas/rides/overview")
    Call<NextRides> getNextRides();

    @GET("pas/rides/upcoming")
    Call<PasRides> getUpcomingRides();

    /**
     * limit is always sent, but next is omitted when null, so getRideHistory(20, null) requests
     * pas/rides/history?limit=20.
     */
    @GET("pas/rides/history")
    Call<PasRides> getRideHistory(@Query("limit") int limit, @Query("next") String next);

    @PUT("pas/rides/preOrders/{rideId}")
    Call<PasRide> updatePreOrder(@Path("rideId") String rideId, @Body PasPreOrderUpdate preOrderUpdate);

    @DELETE("pas/rides/preOrders/{rideId}")
    Call<Unit> cancelPreOrder(@Path("rideId") String rideId);

}
