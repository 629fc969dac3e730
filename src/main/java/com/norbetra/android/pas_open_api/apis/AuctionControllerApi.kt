/*
 * Declares one suspend Retrofit GET that returns an AuctionResponse and takes no path or query
 * parameters.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.AuctionResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface AuctionControllerApi {

    /**
     * @return AuctionResponse
     */
    @GET("pas/auction")
    suspend fun getUserAuction(@HeaderMap headers: Map<String, String> = mapOf()) : AuctionResponse

}
