/*
 * Declares a Retrofit endpoint that acknowledges a received push notification by POSTing an
 * AckRequest body to that notification's ack path.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.AckRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The call suspends, so it must run from a coroutine. Each entry of the headers map, empty by
 * default, is sent as an extra request header.
 */
interface NotificationControllerApi {
    /**
     *
     *
     * Responses:
     *  - 204: Push notification acknowledged.
     *
     * @param notificationId
     * @param ackRequest
     * @return [kotlin.Unit]
     */
    @POST("pas/notification/{notificationId}/ack")
    suspend fun pushAck(@Path("notificationId") notificationId: kotlin.String, @Body ackRequest: AckRequest, @HeaderMap headers: Map<String, String> = mapOf())

}
