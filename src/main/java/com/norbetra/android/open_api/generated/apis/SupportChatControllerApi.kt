/*
 * Declares Retrofit suspend calls for support chat that fetch its config, ask for a phone
 * connection for a ride, and check by connect id whether a call happened.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PhoneConnect
import com.norbetra.android.open_api.generated.models.SupportChatCallState
import com.norbetra.android.open_api.generated.models.SupportChatConfig
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface SupportChatControllerApi {
    @GET("pas/support/chat/call-check/{connectId}")
    suspend fun checkCallHappened(
        @Path("connectId") connectId: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): SupportChatCallState

    /**
     * POST with no body, so the server receives only the ride id in the path and the headers.
     */
    @POST("pas/support/chat/ride/{rideId}/phone-connect")
    suspend fun connectCall(
        @Path("rideId") rideId: String,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PhoneConnect

    @GET("pas/support/chat/config")
    suspend fun getConfig(
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): SupportChatConfig

}
