package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.AuctionResponse
import retrofit2.http.GET

/**
 * Retrofit suspend call: a non-2xx response throws HttpException.
 */
interface AuctionControllerApi {
    /**
     * Get the user's auction information
     *
     * @return [AuctionResponse]
     */
    @GET("pas/auction")
    suspend fun getUserAuction(): AuctionResponse

}
