/*
 * Declares one Retrofit POST that sends an OverviewDataRequest body to pas/overviews and returns
 * OverviewData.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.OverviewData;
import com.nornera.api.taxi.OverviewDataRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OverviewApi {

    @POST("pas/overviews")
    Call<OverviewData> overviewData(@Body OverviewDataRequest body);

}
