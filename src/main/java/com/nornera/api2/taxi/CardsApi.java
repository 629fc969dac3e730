/*
 * Retrofit declaration of a GET with no parameters that returns card status data.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.CardStatusData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CardsApi {

  @GET("pas/payers/validateCards")
  Call<CardStatusData> validateCards();

}
