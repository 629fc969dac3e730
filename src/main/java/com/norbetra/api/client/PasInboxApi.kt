/*
 * Fetches the inbox overview and acknowledges a single message by id. The acknowledgement discards
 * its response body, so success shows only in the HTTP status.
 */
package com.norbetra.api.client

import com.norbetra.api.model.inbox.InboxMessageOverview

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PasInboxApi {

    @GET("/pas/inbox/overview")
    fun getMessageOverview(): Call<InboxMessageOverview>

    @POST("/pas/inbox/{messageId}/ack")
    fun inboxAck(@Path("messageId") messageId: String): Call<Unit>
}
