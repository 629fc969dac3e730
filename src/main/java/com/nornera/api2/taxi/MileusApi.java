/*
 * Retrofit declaration of a POST without parameters; Retrofit sends an empty body and converts the
 * reply to a MileusToken.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.mileus.MileusToken;

import retrofit2.Call;
import retrofit2.http.POST;

public interface MileusApi {
  @POST("pas/mileus/token")
  Call<MileusToken> getToken();
}
