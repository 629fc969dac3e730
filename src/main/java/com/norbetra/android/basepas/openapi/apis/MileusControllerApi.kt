package com.norbetra.android.basepas.openapi.apis

import com.norbetra.api.model.mileus.MileusToken
import retrofit2.http.POST

/**
 * Suspends until the token arrives. A non-2xx status throws HttpException.
 */
interface MileusControllerApi {
    /**
     * Get the token for mileus access
     *
     * @return [MileusToken]
     */
    @POST("pas/mileus/token")
    suspend fun getToken(): MileusToken

}
