/*
 * Drives an inbox dialog that shows HTML message bodies one at a time from a mutable list passed
 * to the factory. The list's head is the displayed message. Each close removes it, acknowledges
 * its id on the app scope, and then emits either the next body or a close signal.
 */
package com.nornera.app.norbetra.passenger.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.InboxControllerApi
import com.norbetra.android.open_api.generated.models.InboxMessage

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AssistedInject
class HtmlInboxViewModel(
    @Assisted
    private val messages: MutableList<InboxMessage>,

    private val api: InboxControllerApi,
    private val apiProcessor: ApiProcessor,
    @param:MainCoroutineScope
    private val appScope: CoroutineScope,
    val promoCodeDeeplinkHandler: PromoCodeDeeplinkHandler
) : ViewModel() {

    sealed class UiState {
        data class ShowMessage(val html: String) : UiState()
        /**
         * Carries the body of the new head after a close, while ShowMessage is used only for the
         * initial state.
         */
        data class ShowNextMessage(val html: String) : UiState()
        data object CloseDialog : UiState()
    }

    /**
     * Reading messages[0] here throws if the factory is given an empty list.
     */
    private val _uiState =
        MutableStateFlow<UiState>(UiState.ShowMessage(messages[0].body))

    val uiState = _uiState.asStateFlow()

    // Guards the message list while the current message is being closed.
    private val closingMutex = Mutex()

    fun closeMessage() {
        viewModelScope.launch {
            // Holding the lock keeps the removal of the head and the read of the next one together
            // for each close.
            closingMutex.withLock {
                // A close that arrives after the list is empty does nothing, so it sends no
                // acknowledgement and changes no state.
                if (messages.isNotEmpty()) {
                    val msg = messages.removeAt(0)
                    // Acknowledge in the app scope so the call outlives the screen.
                    apiProcessor.launch(scope = appScope, skipListenerForGlobalError = false) {
                        api.inboxAck(msg.id)
                    }
                    // For example, with two messages the first close emits ShowNextMessage with
                    // the second body, and the second close emits CloseDialog.
                    if (messages.isEmpty()) {
                        _uiState.value = UiState.CloseDialog
                    } else {
                        _uiState.value = UiState.ShowNextMessage(messages[0].body)
                    }
                }
            }
        }
    }

    fun handlePromocode() {
        // Running on appScope means the check is not tied to this view model's lifecycle.
        appScope.launch {
            promoCodeDeeplinkHandler.checkPromocode()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(messages: MutableList<InboxMessage>): HtmlInboxViewModel
    }
}
