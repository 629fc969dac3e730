/*
 * Declares one Retrofit GET that fetches credits for a payer, with the payer's id placed in the
 * URL path.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.CreditsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * Retrofit percent-encodes payerId, so the id stays within one path segment.
 */
interface CreditControllerApi {

    /**
     * Get credits for requested payer.
     *
     * @return CreditsResponse
     */
    @GET("pas/credits/payers/{payerId}")
    suspend fun getCreditsForPayer(@Path("payerId") payerId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()) : CreditsResponse

}
