/*
 * Drives the ride chat screen by merging the chat from RideChatRepository, the ride from
 * OngoingRideRepository and a 15-second ticker into a RideChatState, and by turning screen events
 * into repository calls, navigation or state changes. OnPause and OnResume write visibility into
 * IsRideChatScreenVisibleDataHolder. That visibility decides whether the newest eligible message
 * is marked seen, both when the screen becomes visible and on every combined emission. On creation
 * it cancels ride chat notifications and starts a chat refresh.
 */
package com.norbetra.android.pas.ride.chat

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.components.getTextAsString
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.open_api.generated.models.ChatHint
import com.norbetra.android.open_api.generated.models.MessageDirection
import com.norbetra.android.open_api.generated.models.RideChat
import com.norbetra.android.pas.ride.OngoingRideNavigator
import com.norbetra.android.pas.ride.OngoingRideRepository
import com.norbetra.android.pas.ride.detail.stateTitle
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RideChatViewModel @Inject constructor(
    private val rideChatRepository: RideChatRepository,
    private val ongoingRideRepository: OngoingRideRepository,
    private val context: Context,
    private val eventsClient: EventsClient,
    private val serverTime: ServerTime,
    private val dateTimeFormatter: DateTimeFormatter,
    private val apiProcessor: ApiProcessor,
    internal val navigator: OngoingRideNavigator,
    internal val isRideChatScreenVisibleDataHolder: IsRideChatScreenVisibleDataHolder,
    private val pasNotificator: PasNotificator,
) : BaseStatefulViewModel<RideChatState, RideChatEvent, RideChatCommand>() {
    /**
     * Id sent with the next text message. It is replaced only after rideChatRepository.sendMessage
     * returns, so a send that throws leaves the same id for the retry.
     */
    private var newMessageId = Uuid.random()
    /**
     * Holds the typed message; sendMessage reads and clears it, and goBack checks it for unsaved
     * text.
     */
    val input = TextFieldState()

    init {
        dismissAllRideChatNotifications()

        // Runs in its own coroutine so init does not suspend; refreshed data reaches the screen
        // through chatFlow.
        viewModelScopeExHandled.launch {
            rideChatRepository.refresh()
        }

        // Ticks every 15 seconds so the ride state title gets recomputed
        val titleTicker = flow {
            // Stops once the collecting scope is cancelled. The emitted value is ignored and only
            // serves to trigger combine.
            while (currentCoroutineContext().isActive) {
                // Each timestamp differs from the previous one, so every tick gets through the
                // StateFlow, which drops equal values.
                emit(System.currentTimeMillis())
                delay(15.seconds)
            }
        }.stateIn(viewModelScopeExHandled, SharingStarted.Lazily, Unit)

        // When visibility turns true, marks the current chat's newest eligible message seen.
        // Nothing happens while the chat is still null.
        isRideChatScreenVisibleDataHolder.state
            .onEach { isVisible ->
                if (isVisible) {
                    rideChatRepository.chatFlow.value?.let {
                        markLastMessageAsSeen(it)
                    }
                }
            }.launchIn(viewModelScopeExHandled)

        // Emits only once the chat and ride are both non-null. After that, any new chat, ride
        // update or tick rebuilds the whole state, which keeps the time-based title current.
        combine(
            rideChatRepository.chatFlow.filterNotNull(),
            ongoingRideRepository.rideFlow.filterNotNull(),
            titleTicker,
            ::Triple,
        ).onEach { (rideChat, ride, _) ->
            if (isRideChatScreenVisibleDataHolder.value) {
                // Also marks here so that messages arriving while the screen is visible are seen
                // at once.
                markLastMessageAsSeen(rideChat)
            }

            val title = ride.stateTitle(serverTime, dateTimeFormatter)
            val indicator = ride.rideStateIndicator(serverTime)
            val driver = rideChat.driver
            val disclaimer = rideChat.disclaimer
            val messages = messageItems(rideChat).toImmutableList()
            val hints = rideChat.toHintsInfo()

            // The full state and the copy set the same fields. The copy keeps other fields of an
            // existing state, such as isDiscardDialogVisible, unchanged.
            updateOrSetContent(
                RideChatState(
                    messages = messages,
                    driver = driver,
                    disclaimer = disclaimer,
                    title = title,
                    indicator = indicator,
                    isInputEnabled = true,
                    hints = hints,
                ),
            ) {
                it.copy(
                    messages = messageItems(rideChat).toImmutableList(),
                    driver = driver,
                    disclaimer = disclaimer,
                    title = title,
                    indicator = indicator,
                    isInputEnabled = true,
                    hints = rideChat.toHintsInfo(),
                )
            }
        }.launchIn(viewModelScopeExHandled)
    }

    override fun onEvent(event: RideChatEvent) {
        // Each event runs in its own coroutine, so a slow send does not hold back later events
        // such as OnPause.
        viewModelScopeExHandled.launch {
            when (event) {
                is RideChatEvent.OnPause -> isRideChatScreenVisibleDataHolder.update(false)
                is RideChatEvent.OnResume -> isRideChatScreenVisibleDataHolder.update(true)
                is RideChatEvent.SendMessage -> sendMessage()
                is RideChatEvent.SendHint -> sendHint(event.hintInfo.hint)
                is RideChatEvent.GoBack -> goBack()
                is RideChatEvent.ScrollToMessagesEndHandled -> updateContent { it.copy(isInputEnabled = false) }
                is RideChatEvent.DiscardChangesConfirm -> navigator.popBackStack()
                is RideChatEvent.DiscardChangesDismiss -> updateContent { it.copy(isDiscardDialogVisible = false) }
                is RideChatEvent.CallDriver -> callDriver()
            }
        }
    }

    private suspend fun sendMessage() {
        val text = input.getTextAsString()
        // Only fully empty text is skipped; whitespace-only text is still sent.
        if (text.isEmpty()) {
            return
        }

        apiProcessor.launch(true) {
            rideChatRepository.sendMessage(text, newMessageId.toString())
            // A new id and a cleared input come only after a successful send, so a failed send
            // keeps the user's text.
            newMessageId = Uuid.random()
            input.clearText()
            updateContent { it.copy(isInputEnabled = true) }
        }
    }

    private suspend fun sendHint(hint: ChatHint) {
        apiProcessor.launch(true) {
            rideChatRepository.sendHint(hint)
            // Re-enables input once the hint has been sent.
            updateContent { it.copy(isInputEnabled = true) }
        }
    }

    private fun dismissAllRideChatNotifications() {
        pasNotificator.cancelAllOfChannel(NotificationChannel.CHAT_RIDE)
    }

    private suspend fun markLastMessageAsSeen(rideChat: RideChat) {
        // Sends only the id of the last message in the list that passes shouldBeMarkedSeen; if
        // none passes, no call is made.
        rideChat.messages.findLast { it.shouldBeMarkedSeen() }?.let {
            rideChatRepository.markSeen(it.id)
        }
    }

    /**
     * Drops blank messages and returns the rest in reverse order. A tail is shown when the next
     * raw message, blank ones included, has a different direction. For example, directions
     * [FROM_OWNER, FROM_OWNER, other] give tails false, true, false. The final message never gets
     * a tail because it has no next message.
     */
    private fun messageItems(rideChat: RideChat): List<Message> = rideChat.messages.mapIndexedNotNull { index, message ->
        if (message.text.isBlank()) {
            return@mapIndexedNotNull null
        }

        val nextMessage = rideChat.messages.getOrNull(index + 1)
        Message(
            id = message.id,
            isSeen = message.isSeen,
            text = message.text,
            timeText = dateTimeFormatter.formatTimePadded(message.createdAt),
            direction = message.direction,
            seenCheckVariant = when {
                // Seen checks appear only on the owner's messages: double once seen, single before
                // that.
                message.direction != MessageDirection.FROM_OWNER -> SeenCheckVariant.NONE
                message.isSeen -> SeenCheckVariant.DOUBLE_CHECK
                else -> SeenCheckVariant.SINGLE_CHECK
            },
            showTail = nextMessage != null && message.direction != nextMessage.direction,
        )
    }.reversed()

    internal fun goBack() {
        // Unsent non-blank text opens the discard dialog. DiscardChangesConfirm then pops the back
        // stack, and DiscardChangesDismiss hides the dialog.
        if (input.text.isNotBlank()) {
            updateContent { it.copy(isDiscardDialogVisible = true) }
        } else {
            navigator.popBackStack()
        }
    }

    private fun callDriver() {
        // Returns silently when there is no content yet or the driver has no phone number.
        val driverPhoneNumber = currentContent()?.driver?.phoneNumber ?: return
        // Logs an empty rideId when no ride is loaded, then opens the phone intent.
        eventsClient.logEvent("rideChat", "rideId" to (ongoingRideRepository.rideFlow.value?.rideId ?: ""))
        CoreAnalytics.event("rideChat")
        context.startPhoneIntent(phoneNumber = driverPhoneNumber, sourceName = "rideChat")
    }
}
