/*
 * Declares one Retrofit suspend GET that fetches the passenger's current state, with optional
 * extra headers.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PassengerStateV2
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface StateControllerApi {
    @GET("pas/state")
    suspend fun getPassengerState(
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PassengerStateV2

}
