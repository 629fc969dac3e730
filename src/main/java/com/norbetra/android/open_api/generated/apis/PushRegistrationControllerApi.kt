/*
 * Declares Retrofit suspend calls that register a device for push notifications, remove that
 * registration, and register a ride's Live Activity. Retrofit builds the implementation. Each call
 * suspends until the response arrives, and a non-success HTTP status is thrown as an exception
 * rather than returned.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.PasLiveActivityRegistrationRequest
import com.norbetra.android.open_api.generated.models.PasNotificationRegistrationRequest
import com.norbetra.android.open_api.generated.models.PushRegistrationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Register and unregister use the same path and differ only by POST versus DELETE. Unregister has
 * no body or path value, so the call passes nothing but the headers given, which default to an
 * empty map.
 */
interface PushRegistrationControllerApi {
    /**
     * Register a Live Activity for the ride
     *
     * @return [Unit]
     */
    @PUT("pas/notification/registration/live-activity/{rideId}")
    suspend fun liveActivityRegister(@Path("rideId") rideId: kotlin.String, @Body pasLiveActivityRegistrationRequest: PasLiveActivityRegistrationRequest, @HeaderMap headers: Map<String, String> = emptyMap()): kotlin.Unit

    /**
     * Register the installation for push notifications
     *
     * @return [PushRegistrationResponse]
     */
    @POST("pas/notification/registration")
    suspend fun pushRegister(@Body pasNotificationRegistrationRequest: PasNotificationRegistrationRequest, @HeaderMap headers: Map<String, String> = emptyMap()): PushRegistrationResponse

    /**
     * Unregister the installation from push notifications
     *
     * @return [Unit]
     */
    @DELETE("pas/notification/registration")
    suspend fun pushUnregister(@HeaderMap headers: Map<String, String> = emptyMap()): kotlin.Unit

}
