/*
 * Runs the chat screen for a single ride. On creation it logs an open event, cancels this ride's
 * notifications and refreshes the repository. It then combines the chat flow with a ride state
 * that is re-collected every 15 seconds and turns both into RideChatState. UI events go through
 * onEvent, and each one runs in its own coroutine. Visibility is published to a shared holder on
 * resume and cleared on pause and in onCleared; while this ride is visible, the newest unseen
 * incoming message is marked seen. Sending uses a message id that is generated in advance.
 */
package com.norbetra.android.core.chat

import com.norbetra.android.open_api.generated.models.ChatMessage
import com.norbetra.android.open_api.generated.models.MessageDirection
import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.open_api.generated.models.ChatHint
import com.norbetra.android.open_api.generated.models.RideChat
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.time.ZoneId
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only unseen messages addressed to the owner qualify, so outgoing messages never cause a markSeen
 * call.
 */
private fun ChatMessage.shouldBeMarkedSeen() = !isSeen && direction == MessageDirection.TO_OWNER

/**
 * rideId comes from Factory.create and every other dependency comes from the graph.
 */
@AssistedInject
internal class RideChatViewModel(
    @Assisted internal val rideId: String,
    private val rideChatRepositoryProvider: RideChatRepositoryProvider,
    private val context: Context,
    private val eventsClient: EventsClient,
    private val dateTimeFormatter: DateTimeFormatter,
    private val apiProcessor: ApiProcessor,
    internal val isRideChatScreenVisibleDataHolder: IsRideChatScreenVisibleDataHolder,
    private val pasNotificator: PasNotificator,
    chatRideStateResolverFactory: ChatRideStateResolver.Factory,
) : BaseStatefulViewModel<RideChatState, RideChatEvent, RideChatCommand>() {
    /**
     * Resolved once per view model for this rideId through getOrCreate; init touches it first.
     */
    private val rideChatRepository by lazy { rideChatRepositoryProvider.getOrCreate(rideId) }
    /**
     * Bound to the exception-handled view model scope, so its periodic collection lives only as
     * long as the view model.
     */
    private val chatRideStateResolver by lazy {
        chatRideStateResolverFactory.create(rideId, viewModelScopeExHandled)
    }

    /**
     * Text field shared with the UI; sendMessage reads and clears it, and goBack checks it for
     * unsaved text.
     */
    val input = TextFieldState()

    // ID for new message is generated before sending it to the backend!
    // After successful message sending it have to be regenerated!
    private var newMessageId = Uuid.random()

    init {
        CoreAnalytics.event("rideChatOpen")
        dismissAllRideChatNotifications()
        // The refresh runs concurrently; no content exists until chatFlow emits a non-null chat.
        viewModelScopeExHandled.launch { rideChatRepository.refresh() }

        // Fires when the holder reports this rideId (set on OnResume); null or other rides are
        // filtered out, and then the newest unseen incoming message of the current chat is marked
        // seen.
        isRideChatScreenVisibleDataHolder.state
            .filter { it?.rideId == rideId }
            .onEach { rideChatRepository.chatFlow.value?.let { markLastMessageAsSeen(it) } }
            .launchIn(viewModelScopeExHandled)

        // The ride state is re-collected every 15 seconds, so changes of the ride
        // (e.g. arrival time of driver) also reach the UI state.
        combine(
            rideChatRepository.chatFlow.filterNotNull(),
            chatRideStateResolver.collect(15.seconds),
            ::Pair,
        )
            .onEach { (chat, locRideState) ->
                if (isRideChatScreenVisibleDataHolder.value?.rideId == rideId) {
                    // Covers messages that arrive while the screen stays visible, since the
                    // collector above reacts only to holder changes.
                    markLastMessageAsSeen(chat)
                }
                // Used only when no content exists yet; later emissions go through the copy below.
                val newState =
                    RideChatState(
                        messages = messageItems(chat).toImmutableList(),
                        driver = chat.driver,
                        disclaimer = chat.disclaimer,
                        rideState = locRideState,
                        scrollToLastMessageItem = true,
                        hints = chat.toHintsInfo(),
                    )
                // Creates the whole state on the first emission and afterwards copies, so fields
                // not set here, such as promptSaveOrDiscard, survive chat and ride-state updates.
                updateOrSetContent(newState) {
                    it.copy(
                        messages = messageItems(chat).toImmutableList(),
                        driver = chat.driver,
                        disclaimer = chat.disclaimer,
                        rideState = locRideState,
                        scrollToLastMessageItem = true,
                        hints = chat.toHintsInfo(),
                    )
                }
            }
            .launchIn(viewModelScopeExHandled)
    }

    /**
     * Matches on the RIDE_CHAT_RIDE_ID extra, so notifications of other rides stay.
     */
    private fun dismissAllRideChatNotifications() {
        pasNotificator.cancelByPredicate {
            it.extras.getString("RIDE_CHAT_RIDE_ID") == rideId
        }
    }

    /**
     * Each event gets its own coroutine, so a send waiting on the network does not hold up pause,
     * resume or back handling.
     */
    override fun onEvent(event: RideChatEvent) {
        viewModelScopeExHandled.launch {
            when (event) {
                RideChatEvent.OnPause ->
                    isRideChatScreenVisibleDataHolder.update(value = null)
                // Publishing this rideId triggers the visibility collector in init, which marks
                // pending messages seen.
                RideChatEvent.OnResume ->
                    isRideChatScreenVisibleDataHolder.update(
                        value = IsRideChatScreenVisibleDataHolder.State(rideId = rideId),
                    )
                RideChatEvent.SendMessage -> sendMessage()
                is RideChatEvent.SendHint -> sendHint(event.hintInfo.hint)
                RideChatEvent.GoBack -> goBack()
                // Cleared after the UI has scrolled, so later recompositions don't scroll again
                // until the next chat emission sets it back to true.
                RideChatEvent.ScrollToMessagesEndHandled ->
                    updateContent { content -> content.copy(scrollToLastMessageItem = false) }
                // Confirming discard always emits GoBack, skipping goBack's blank-input check and
                // its main-ride branch.
                RideChatEvent.DiscardChangesConfirm -> sendCommand(RideChatCommand.GoBack)
                RideChatEvent.DiscardChangesDismiss ->
                    updateContent { content -> content.copy(promptSaveOrDiscard = false) }
                RideChatEvent.CallDriver -> callDriver()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Also cleared here so the holder stops reporting this ride as visible once the view model
        // is gone.
        isRideChatScreenVisibleDataHolder.update(value = null)
    }

    private suspend fun sendMessage() {
        // The text is captured before the request, so typing during the send does not change what
        // is sent.
        val locInput = input.text.toString()
        // Blank input such as "   " returns without any request.
        if (locInput.isBlank()) {
            return
        }
        apiProcessor.launch(showProgressDialog = true) {
            rideChatRepository.sendMessage(
                message = locInput,
                id = newMessageId.toString(),
            )
            // Reached only if sendMessage returns without throwing, so a failed send keeps the id
            // and the retry reuses it; the input is cleared only on success too.
            newMessageId = Uuid.random()
            input.clearText()
            updateContent { it.copy(scrollToLastMessageItem = true) }
        }
    }

    private suspend fun sendHint(hint: ChatHint) {
        // Hints bypass the text field and the message id entirely.
        apiProcessor.launch(showProgressDialog = true) {
            rideChatRepository.sendHint(hint)
            updateContent { it.copy(scrollToLastMessageItem = true) }
        }
    }

    private suspend fun markLastMessageAsSeen(rideChat: RideChat) {
        // findLast picks the newest match: for [A incoming unseen, B outgoing, C incoming unseen]
        // only C's id is sent, and nothing is sent if there is no match.
        val messageToMarkAsSeen = rideChat.messages.findLast { it.shouldBeMarkedSeen() } ?: return
        rideChatRepository.markSeen(lastSeenMessageId = messageToMarkAsSeen.id)
    }

    /**
     * Drops messages with blank text, maps the rest to UI items and reverses the backend order.
     */
    private fun messageItems(rideChat: RideChat) =
        rideChat.messages
            .mapIndexedNotNull { index, info ->
                if (info.text.isBlank()) return@mapIndexedNotNull null
                val time = dateTimeFormatter.formatTimePadded(info.createdAt, ZoneId.systemDefault())
                // The index is into the unfiltered list, so a skipped blank message still counts
                // as the neighbour: in [A outgoing, B incoming blank, C incoming], A gets the
                // extra padding.
                val nextMessage = rideChat.messages.getOrNull(index + 1)
                // The last message never gets it, because nextMessage is null.
                val showTail = nextMessage != null && info.direction != nextMessage.direction
                // Only FROM_OWNER messages show checks, double when seen and single otherwise;
                // every other direction gets NONE.
                val seenCheck =
                    when (info.direction) {
                        MessageDirection.FROM_OWNER ->
                            if (info.isSeen) {
                                SeenCheckVariant.DOUBLE_CHECK
                            } else {
                                SeenCheckVariant.SINGLE_CHECK
                            }
                        else -> SeenCheckVariant.NONE
                    }
                Message(
                    id = info.id,
                    isSeen = info.isSeen,
                    text = info.text,
                    timestamp = time,
                    direction = info.direction,
                    seenCheckVariant = seenCheck,
                    useDoubleBottomPadding = showTail,
                )
            }
            .reversed()

    @AssistedFactory
    internal interface Factory {
        fun create(rideId: String): RideChatViewModel
    }

    /**
     * Unsent text raises the save-or-discard prompt instead of leaving, and the DiscardChanges
     * events then resolve it; otherwise the destination depends on whether this ride is the main
     * ride.
     */
    private fun goBack() {
        if (!input.text.isBlank()) {
            updateContent { it.copy(promptSaveOrDiscard = true) }
            return
        }
        if (chatRideStateResolver.isMainRide()) {
            sendCommand(RideChatCommand.GoBackToHome)
        } else {
            sendCommand(RideChatCommand.GoBack)
        }
    }

    private fun callDriver() {
        // Does nothing until the first content exists, because the phone number comes from the
        // state's driver.
        val state = currentContent() ?: return
        // A null rideState counts as after PoB.
        CoreAnalytics.event(
            if (state.rideState?.isBeforePoB == true) {
                "onCallDriverBeforePOB"
            } else {
                "onCallDriverAfterPOB"
            },
        )
        startPhoneIntent(context, state.driver.phoneNumber, "rideChat")
    }
}
