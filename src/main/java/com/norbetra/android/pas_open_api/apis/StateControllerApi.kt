package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.PassengerStateV2
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface StateControllerApi {
    /**
     *
     * Get passenger state
     * Get passenger state
     *
     *
     * @param headers Optional headers to be added to the request
     * @return [PassengerStateV2]
     */
    @GET("pas/state")
    suspend fun getPassengerState(@HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): PassengerStateV2

}
