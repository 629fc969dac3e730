/*
 * Declares two Retrofit calls for the inbox: a GET of the message overview, and a POST that
 * acknowledges one message by id and returns Unit.
 */
package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.InboxMessageOverview
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit percent-encodes messageId, so it stays within a single path segment.
 */
interface InboxControllerApi {

    /**
     * Acknowledge a message
     */
    @POST("pas/inbox/{messageId}/ack")
    suspend fun inboxAck(@Path("messageId") messageId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()) : Unit

    /**
     * Get message overview
     *
     * @return InboxMessageOverview
     */
    @GET("pas/inbox/overview")
    suspend fun getMessageOverview(@HeaderMap headers: Map<String, String> = mapOf()) : InboxMessageOverview

}
