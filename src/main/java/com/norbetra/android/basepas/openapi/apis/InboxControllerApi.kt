/*
 * Declares Retrofit calls under pas/inbox. One fetches the message overview. The other
 * acknowledges one message, with its ID placed in the URL path, and returns no body.
 */
package com.norbetra.android.basepas.openapi.apis

import com.norbetra.android.basepas.openapi.models.InboxMessageOverview
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InboxControllerApi {
    /**
     * Get message overview
     *
     * @return [InboxMessageOverview]
     */
    @GET("pas/inbox/overview")
    suspend fun getMessageOverview(): InboxMessageOverview

    /**
     * Inbox message acknowledgment
     *
     * @param messageId 
     */
    @POST("pas/inbox/{messageId}/ack")
    suspend fun inboxAck(@Path("messageId") messageId: kotlin.String)
}
