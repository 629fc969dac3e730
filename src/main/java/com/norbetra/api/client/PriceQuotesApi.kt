/*
 * Posts PriceParameters to /priceQuotes, outside the /v2 and /pas prefixes, and returns
 * PriceQuotes.
 */
package com.norbetra.api.client

import com.norbetra.api.model.priceQuotes.PriceParameters
import com.norbetra.api.model.priceQuotes.PriceQuotes

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceQuotesApi {

    @POST("/priceQuotes")
    fun calcPriceQuotes(
        @Body
        priceData: PriceParameters
    ): Call<PriceQuotes>
}
