/*
 * One Retrofit GET for region info at a point. latitude and longitude are primitives and always
 * sent, while a null lang is left out of the query.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.entity.RegionInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RegionInfoApi {

    @GET("v2/regionInfo")
    Call<RegionInfo> regionInfo(@Query("lat") double latitude, @Query("lon") double longitude, @Query("lang") String lang);

}
