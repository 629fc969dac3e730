/*
 * Declares a suspending Retrofit GET that returns one payer's per-currency credit balances as a
 * CreditsResponse.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.CreditsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface CreditControllerApi {

    /**
     * payerId fills the path segment, and extra headers are optional.
     */
    @GET("pas/credits/payers/{payerId}")
    suspend fun getCreditsForPayer(
        @Path("payerId") payerId: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): CreditsResponse

}
