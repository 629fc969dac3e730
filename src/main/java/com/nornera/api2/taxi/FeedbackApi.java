/*
 * Retrofit declaration that posts a Feedback object as the request body and is typed to return
 * kotlin Unit.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.value.Feedback;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {

  @POST("v3.0/feedback")
  Call<Unit> create(@Body Feedback feedback);
}
