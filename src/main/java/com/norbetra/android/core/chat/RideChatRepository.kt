package com.norbetra.android.core.chat

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import com.norbetra.android.open_api.generated.models.ChatHint
import com.norbetra.android.open_api.generated.models.ChatMessageReceivedMsg
import com.norbetra.android.open_api.generated.models.ChatMessagesSeenMsg
import com.norbetra.android.open_api.generated.models.MessageDirection
import com.norbetra.android.open_api.generated.models.RideChat
import com.norbetra.android.open_api.generated.models.SendChatMessage
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AssistedInject
class RideChatRepository(
    @Assisted val rideId: String,
    private val api: RideChatControllerApi,
    private val apiProcessor: ApiProcessor,
    scope: CoroutineScope,
    messageQueue: MessageQueue
) {
    /**
     * Null means no chat has loaded yet; refresh() uses this to pick the stronger retry.
     */
    private val _chatFlow = MutableStateFlow<RideChat?>(null)
    val chatFlow = _chatFlow

    /**
     * Reads as 0 until the first chat arrives.
     */
    val unreadCount: Flow<Int> = chatFlow.map { it?.unreadIncomingMessagesCount() ?: 0 }


    init {
        Logger.datadog("RideChatRepository", "rideId: $rideId")

        scope.launch {
            try {
                refresh()
            } catch (e: Exception) {
                // Initial load failures are ignored
            }
        }

        scope.launch {
            // collectLatest cancels a fetch still running when a newer push arrives, so only the
            // latest one updates the chat.
            messageQueue.items.filterIsInstance<ChatMessagesSeenMsg>().collectLatest {
                refreshAfterMessageReceived(it.rideId)
            }
        }

        scope.launch {
            messageQueue.items.filterIsInstance<ChatMessageReceivedMsg>().collectLatest {
                refreshAfterMessageReceived(it.rideId)
            }
        }
    }

    suspend fun sendMessage(message: String, id: String): RideChat {
        return api.sendRideChatMessage(rideId, SendChatMessage(id, message)).also {
            // The server returns the updated chat, so it replaces the state without another fetch.
            this._chatFlow.value = it
        }
    }

    suspend fun sendHint(hint: ChatHint): RideChat {
        return sendMessage(hint.text, hint.id)
    }

    suspend fun markSeen(lastSeenMessageId: String) {
        api.markSeenRideChatMessages(rideId, lastSeenMessageId)
        // Re-fetches after marking messages seen so that unreadCount follows the server state.
        refresh()
    }

    suspend fun refresh() {
        try {
            // Retry harder while no chat has been loaded yet
            val retryConfig = if (chatFlow.value == null) {
                RetryConfig.IMPORTANT
            } else {
                null
            }
            apiProcessor.launch(retryConfig = retryConfig) {
                val newChat = api.getRideChat(rideId)
                this@RideChatRepository._chatFlow.value = newChat
            }
        } catch (e: Throwable) {
            // Refresh failures are ignored
        }
    }

    private suspend fun refreshAfterMessageReceived(rideId: String) {
        // The message queue is shared across rides, so pushes for any other ride are dropped here.
        if (this@RideChatRepository.rideId != rideId) return
        // Failures are swallowed without retry; the next push or refresh reloads the chat.
        runCatching {
            val newChat = api.getRideChat(rideId)
            this@RideChatRepository._chatFlow.value = newChat
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(rideId: String): RideChatRepository
    }

    data class HintInfo(val used: Boolean, val hint: ChatHint)
}

private fun RideChat.unreadIncomingMessagesCount(): Int =
    messages.count { !it.isSeen && it.direction == MessageDirection.TO_OWNER }

/** A hint counts as used once the owner has sent a message with the hint's id. */
fun RideChat.toHintsInfo(): List<RideChatRepository.HintInfo> = hints.map { hint ->
    RideChatRepository.HintInfo(
        used = messages.any { it.direction == MessageDirection.FROM_OWNER && it.id == hint.id },
        hint = hint,
    )
}
