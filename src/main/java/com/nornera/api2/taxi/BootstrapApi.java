/*
 * Retrofit declarations for checking taxi service status at a coordinate and for two taxi searches
 * that post the same OrderCreate body to different endpoints.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.OrderCreate;
import com.nornera.api.taxi.value.TaxiSearchInfo;
import com.nornera.api.taxi.value.TaxiServiceStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BootstrapApi {
  /**
   * Both coordinates are primitive doubles, so they are always sent, with lon placed first in the
   * query.
   */
  @GET("v2/taxinet/servicestatus")
  Call<TaxiServiceStatus> getTaxiServiceStatus(@Query("lon") double lon, @Query("lat") double lat);

  @POST("v2/taxinet/taxisearch")
  Call<TaxiSearchInfo> taxiSearch(@Body OrderCreate order);

  @POST("v2/taxinet/taxisearchinfo")
  Call<TaxiSearchInfo> taxiSearchInfo(@Body OrderCreate order);
}
