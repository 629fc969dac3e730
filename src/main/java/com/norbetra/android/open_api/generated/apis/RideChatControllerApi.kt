package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.RideChat
import com.norbetra.android.open_api.generated.models.SendChatMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for one ride's chat. getRideChat and sendRideChatMessage share a path and
 * differ only by GET and POST. Sending returns the whole RideChat, not just the new message.
 * markSeenRideChatMessages passes the message id as a query parameter and returns nothing.
 */
interface RideChatControllerApi {
    /**
     * Fetch ride chat
     *
     * @return [RideChat]
     */
    @GET("pas/chats/rides/{rideId}")
    suspend fun getRideChat(@Path("rideId") rideId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): RideChat

    /**
     * Mark messages as seen
     *
     * @param lastSeenMessageId Last seen message id
     * @return [Unit]
     */
    @POST("pas/chats/rides/{rideId}/seen")
    suspend fun markSeenRideChatMessages(@Path("rideId") rideId: kotlin.String, @Query("lastSeenMessageId") lastSeenMessageId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): kotlin.Unit

    /**
     * Send message to ride chat
     *
     * @return [RideChat]
     */
    @POST("pas/chats/rides/{rideId}")
    suspend fun sendRideChatMessage(@Path("rideId") rideId: kotlin.String, @Body sendChatMessage: SendChatMessage, @HeaderMap headers: Map<String, String> = emptyMap()): RideChat

}
