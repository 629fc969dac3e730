/*
 * Declares one Retrofit POST that sends PriceParameters to priceQuotes and returns PriceQuotes.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.priceQuotes.PriceParameters;
import com.nornera.api.taxi.priceQuotes.PriceQuotes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PriceQuotesApi {

    @POST("priceQuotes")
    Call<PriceQuotes> calcPriceQuotes(@Body PriceParameters body);

}
