/*
 * Retrofit declarations for the calling driver's fleet membership, using the literal mine and me
 * segments instead of ids: accept, decline, pick up a car by id, and read the fleet driver record.
 * The POST and PUT calls carry no @Body, so Retrofit sends an empty request body.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.FleetDriver;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface FleetDriverApi {

  @POST("v3.0/fleets/mine/drivers/me/accept")
  Call<Unit> acceptFleetMembership();

  @POST("v3.0/fleets/mine/drivers/me/decline")
  Call<Unit> declineFleetMembership();

  @PUT("v3.0/fleets/mine/drivers/me/cars/{carId}")
  Call<Unit> pickUpCar(@Path("carId") String carId);

  @GET("v3.0/fleets/mine/drivers/me")
  Call<FleetDriver> getFleetDriver();
}
