/*
 * Retrofit declaration that sends an EventsRegistrationRequest body with PUT rather than POST and
 * is typed to return kotlin Unit.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.event.EventsRegistrationRequest;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface EventsApi {

  @PUT("pas/events/registration")
  Call<Unit> eventsRegister(@Body EventsRegistrationRequest eventsCreate);

}
