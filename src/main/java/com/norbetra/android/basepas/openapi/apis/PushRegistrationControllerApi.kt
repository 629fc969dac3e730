/*
 * Declares Retrofit calls for push registration on pas/notification/registration. POST sends the
 * registration request with an optional User-Agent header, omitted when null, and returns
 * PushRegistrationResponse. DELETE on the same path unregisters and takes no arguments.
 */
package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.PasNotificationRegistrationRequest
import com.norbetra.android.basepas.openapi.models.PushRegistrationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST

interface PushRegistrationControllerApi {
    /**
     * Unregister user push
     */
    @DELETE("pas/notification/registration")
    suspend fun pushUnregister()

    /**
     * Register user push token
     *
     * @param userAgent  (optional)
     * @param pasNotificationRegistrationRequest 
     * @return [PushRegistrationResponse]
     */
    @POST("pas/notification/registration")
    suspend fun pushRegister(@Header("User-Agent") userAgent: kotlin.String?, @Body pasNotificationRegistrationRequest: PasNotificationRegistrationRequest): PushRegistrationResponse

}
