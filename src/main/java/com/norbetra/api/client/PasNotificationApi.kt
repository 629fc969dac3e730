/*
 * Registers the device for push delivery, removes that registration, and acknowledges a received
 * notification by its id.
 */
package com.norbetra.api.client

import com.norbetra.api.model.notification.PasNotificationRegistrationRequest
import com.norbetra.api.model.notification.PasPushRegistrationResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * PAS push notifications: device registration and acknowledgement.
 */
interface PasNotificationApi {

    @POST("/pas/notification/registration")
    fun pushRegister(
        @Body request: PasNotificationRegistrationRequest,
    ): Call<PasPushRegistrationResponse>

    /**
     * Sends DELETE to the same path that pushRegister posts to, with no body and no id.
     */
    @DELETE("/pas/notification/registration")
    fun pushUnregister(): Call<Unit>

    /**
     * The notification id is URL-encoded into one path segment, and the response body is
     * discarded.
     */
    @POST("/pas/notification/{notificationId}/ack")
    fun pushAck(
        @Path("notificationId") notificationId: String,
    ): Call<Unit>
}
