package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.InboxMessageOverview
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Inbox service. inboxAck puts messageId into the path, where Retrofit URL-encodes it. Its Unit
 * return means any reply body is discarded.
 */
interface InboxControllerApi {
    /**
     * Provides an overview of inbox messages.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [InboxMessageOverview]
     */
    @GET("pas/inbox/overview")
    suspend fun getMessageOverview(@retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): InboxMessageOverview

    /**
     * Acknowledges an inbox message.
     * 
     * @param headers Map of headers to replace or currently present headers
     */
    @POST("pas/inbox/{messageId}/ack")
    suspend fun inboxAck(@retrofit2.http.Path("messageId") messageId: kotlin.String, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

}
