/*
 * Retrofit endpoints that read a user's refcode, check a candidate code sent as the refcode query
 * parameter, and replace the user's code by PUT with a Refcode body, returning a Refcode.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.Refcode;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RefcodeApi {

    @GET("v2/refcodes/{user}")
    Call<Refcode> getRefcode(@Path("user") String user);

    @GET("v2/refcodes/check")
    Call<Unit> checkRefcode(@Query("refcode") String refcode);

    @PUT("v2/refcodes/{user}")
    Call<Refcode> changeRefcode(@Path("user") String userId, @Body Refcode newCode);
}
