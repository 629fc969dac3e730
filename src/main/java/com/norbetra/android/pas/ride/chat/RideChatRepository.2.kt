/*
 * Keeps the current ride's chat in a state flow and reloads it from the ride chat API. On
 * construction it starts three collectors in the injected scope. One reloads whenever the ongoing
 * ride's id changes, and two reload when the message bus reports messages seen or received for
 * this ride. Sending publishes the chat the server returns, while marking seen triggers a full
 * refresh.
 */
package com.norbetra.android.pas.ride.chat

import com.norbetra.android.core.event.PasCallbacks
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi
import com.norbetra.android.open_api.generated.models.ChatHint
import com.norbetra.android.open_api.generated.models.ChatMessageReceivedMsg
import com.norbetra.android.open_api.generated.models.ChatMessagesSeenMsg
import com.norbetra.android.open_api.generated.models.RideChat
import com.norbetra.android.open_api.generated.models.SendChatMessage
import com.norbetra.android.pas.ride.OngoingRideRepository
import com.norbetra.android.pas.ride.di.RideScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@RideScope
class RideChatRepository @Inject constructor(
    private val api: RideChatControllerApi,
    private val ongoingRideRepository: OngoingRideRepository,
    private val apiProcessor: ApiProcessor,
    private val scope: CoroutineScope,
    pasCallbacks: PasCallbacks,
) {
    /**
     * Null until the first successful load. Every load or send writes the latest server chat here.
     */
    private val _chatFlow: MutableStateFlow<RideChat?> = MutableStateFlow(null)
    val chatFlow = _chatFlow

    val unreadCount: Flow<Int>

    /**
     * Read on every access, so each API call uses whichever ride is current at that moment.
     */
    private val rideId: String get() = ongoingRideRepository.rideFlow.value?.rideId ?: ""

    init {
        // A chat that has not loaded yet counts as zero unread messages.
        unreadCount = chatFlow.map {
            it?.unreadIncomingMessagesCount() ?: 0
        }

        // Load chat for this ride
        ongoingRideRepository.rideFlow
            .filterNotNull()
            .map { it.rideId }
            .distinctUntilChanged()
            .onEach {
                // Any failure is dropped here so the collector keeps running and still reacts to
                // later ride ids.
                try {
                    refresh()
                } catch (e: Exception) {
                }
            }
            .launchIn(scope)

        // Reload the chat when its messages are seen or a new message arrives
        scope.launch {
            pasCallbacks.messagesBus
                .filterIsInstance<ChatMessagesSeenMsg>()
                .collectLatest {
                    // collectLatest cancels a reload still in flight when a newer seen event
                    // arrives.
                    refreshAfterMessageReceived(it.rideId)
                }
        }

        scope.launch {
            pasCallbacks.messagesBus
                .filterIsInstance<ChatMessageReceivedMsg>()
                .collectLatest {
                    refreshAfterMessageReceived(it.rideId)
                }
        }
    }

    /*---------------------------------------------------------------------------------
     * Public methods
     *---------------------------------------------------------------------------------*/

    suspend fun sendMessage(message: String, id: String): RideChat = api.sendRideChatMessage(rideId, SendChatMessage(id = id, message = message))
        .apply {
            _chatFlow.value = this
        }

    /**
     * A hint is sent as an ordinary message, using the hint's own id as the message id.
     */
    suspend fun sendHint(hint: ChatHint) = sendMessage(hint.text, hint.id)

    suspend fun markSeen(lastSeenMessageId: String) {
        api.markSeenRideChatMessages(rideId, lastSeenMessageId)
        // Reloads after marking seen, so the unread count reflects the server's updated state.
        refresh()
    }

    suspend fun refresh() {
        try {
            // The first load, made while no chat is held, retries with the IMPORTANT config. Later
            // loads pass null because a chat is already shown.
            val retryConfig = if (_chatFlow.value == null) RetryConfig.IMPORTANT else null
            apiProcessor.launch(retryConfig = retryConfig) {
                api.getRideChat(rideId)
                    .apply {
                        _chatFlow.value = this
                    }
            }
        } catch (e: Throwable) {
        }
    }

    /*---------------------------------------------------------------------------------
     * Private methods
     *---------------------------------------------------------------------------------*/

    private suspend fun refreshAfterMessageReceived(rideId: String) {
        // Ignores events for other rides. For example, an event for ride B while ride A is current
        // returns without a request.
        if (this@RideChatRepository.rideId != rideId) return
        // Calls the API directly, without the processor's retry handling, and drops failures.
        try {
            api.getRideChat(rideId)
                .apply {
                    _chatFlow.value = this
                }
        } catch (e: Exception) {
        }
    }



    /*---------------------------------------------------------------------------------
     * Inner classes
     *---------------------------------------------------------------------------------*/
    data class HintInfo(val used: Boolean, val hint: ChatHint)
}
