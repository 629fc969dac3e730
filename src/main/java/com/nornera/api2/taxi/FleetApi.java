/*
 * Retrofit declarations that list fleet cars, either for a fleet given by id or for the caller's
 * own fleet through the literal mine segment.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.FleetCarsCollection;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FleetApi {

  @GET("v3.0/fleets/{fleetId}/cars")
  Call<FleetCarsCollection> getFleetCars(@Path("fleetId") String fleetId);

  /**
   * limit and offset are boxed, so either may be null, and Retrofit then leaves that query
   * parameter out.
   */
  @GET("v3.0/fleets/mine/cars")
  Call<FleetCarsCollection> getDriversFleetCars(@Query("limit") Integer limit,
                                                @Query("offset") Integer offset);
}
