package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.PasLiveActivityRegistrationRequest
import com.norbetra.android.pas_open_api.models.PasNotificationRegistrationRequest
import com.norbetra.android.pas_open_api.models.PushRegistrationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface PushRegistrationControllerApi {
    /**
     *
     * Push registration
     *
     *
     * @param pasNotificationRegistrationRequest  
     * @param headers Optional headers to be added to the request
     * @return [PushRegistrationResponse]
     */
    @POST("pas/notification/registration")
    suspend fun pushRegister(@Body pasNotificationRegistrationRequest: PasNotificationRegistrationRequest, @HeaderMap headers: Map<String, String> = mapOf()): PushRegistrationResponse

    /**
     * Push unregistration
     * 
     * @param headers Optional headers to be added to the request
     */
    @DELETE("pas/notification/registration")
    suspend fun pushUnregister(@HeaderMap headers: Map<String, String> = mapOf()): Unit

    /**
     * Push registration for live activity
     * 
     * @param rideId 
     * @param pasLiveActivityRegistrationRequest 
     * @param headers Optional headers to be added to the request
     */
    @PUT("pas/notification/registration/live-activity/{rideId}")
    suspend fun liveActivityRegister(@Path("rideId") rideId: String, @Body pasLiveActivityRegistrationRequest: PasLiveActivityRegistrationRequest, @HeaderMap headers: Map<String, String> = mapOf()): Unit
}
