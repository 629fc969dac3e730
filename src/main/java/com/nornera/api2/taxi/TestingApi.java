/*
 * Declares one Retrofit GET call to a testing endpoint whose response maps to Unit.
 */
package com.nornera.api2.taxi;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.GET;

@SuppressWarnings("RedundantSuppression")
public interface TestingApi {
    
    @GET("v2/testing/timeout")
    Call<Unit> timeout1();
    
}
