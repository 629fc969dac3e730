package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.PasState
import retrofit2.http.GET

/**
 * Plain GET: a non-2xx status throws HttpException.
 */
interface StateControllerApi {
    /**
     * Returns the session state.
     *
     * @return [PasState]
     */
    @GET("pas/state")
    suspend fun getPassengerState(): PasState

}
