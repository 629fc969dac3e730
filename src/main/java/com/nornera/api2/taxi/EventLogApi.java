/*
 * Retrofit declaration that posts one Event as the request body and is typed to return kotlin
 * Unit.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.Event;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventLogApi {

  @POST("v2/log/event")
  Call<Unit> logEvent(@Body Event eventCreate);

}
