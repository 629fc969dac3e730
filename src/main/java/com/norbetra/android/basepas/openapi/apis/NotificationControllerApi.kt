/*
 * Declares a Retrofit POST that acknowledges one notification by the ID in its path. It returns no
 * body.
 */
package com.norbetra.android.basepas.openapi.apis

import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationControllerApi {
    /**
     * Notification acknowledgment
     *
     * @param notificationId 
     */
    @POST("pas/notification/{notificationId}/ack")
    suspend fun pushAck(@Path("notificationId") notificationId: kotlin.String)
}
