package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.AckRequest
import retrofit2.http.POST

/**
 * notificationId fills the path segment. The Unit return means any reply body is discarded.
 */
interface NotificationControllerApi {
    /**
     * Acknowledges a push notification.
     * 
     * @param ackRequest
     * @param headers Map of headers to replace or currently present headers
     */
    @POST("pas/notification/{notificationId}/ack")
    suspend fun pushAck(@retrofit2.http.Path("notificationId") notificationId: kotlin.String, @retrofit2.http.Body ackRequest: AckRequest, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

}
