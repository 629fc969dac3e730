/*
 * Retrofit declaration that fetches a driver's payouts info, with the driver id in the path and an
 * int payouts query parameter that is always sent.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.driver.PayoutsInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DriverApi {

  @GET("v3.0/drivers/{driverId}/payoutsInfo")
  Call<PayoutsInfo> getPayoutsInfo(@Path("driverId") String driverId,
                                   @Query("payouts") int payouts);
}
