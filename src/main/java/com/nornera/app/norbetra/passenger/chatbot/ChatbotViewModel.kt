/*
 * Drives a support chatbot screen: it loads a config from the support chat API and turns it into a
 * content state with the page URL, request headers and the help data's customer service phone.
 * Creating the view model marks the chatbot screen as open, and clearing it marks the screen as
 * closed. UI events reload the config, connect a call that records a connect id and opens the
 * dialer, or reset the screen. On resume, a recorded call is checked once, and the result goes out
 * as a command.
 */
package com.nornera.app.norbetra.passenger.chatbot

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.feedback.HelpRepository
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.LocaleProvider
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Inject
class ChatbotViewModel(
    internal val api: SupportChatControllerApi,
    private val apiProcessor: ApiProcessor,
    private val userRepository: UserRepository,
    private val context: Context,
    private val isChatbotScreenOpened: IsChatbotScreenOpenedUseCase,
    internal val helpRepository: HelpRepository,
) : BaseStatefulViewModel<ChatbotState, ChatbotEvent, ChatBotCommand>() {

    /**
     * Set by connectCall and read once by tryCheckCallHappened, so each connected call is checked
     * at most once.
     */
    private var lastConnectId: String? = null

    init {
        loadConfig()
        isChatbotScreenOpened.update(true)

        viewModelScope.launch { helpRepository.loadIfNotExist() }
        // Keep the customer service phone in the content state in sync with the help data
        viewModelScopeExHandled.launch {
            helpRepository.help.filterNotNull()
                .collectLatest { help ->
                    updateContent { it.copy(supportPhoneNumber = help.customerServicePhone) }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        isChatbotScreenOpened.update(false)
    }

    override fun onEvent(event: ChatbotEvent) {
        when (event) {
            is ChatbotEvent.OnReloadConfig -> loadConfig()
            is ChatbotEvent.ConnectCall -> connectCall(event.rideId)
            is ChatbotEvent.OnResume -> tryCheckCallHappened()
            is ChatbotEvent.OnReset -> sendCommand(ChatBotCommand.OnReset)
        }
    }

    /**
     * The screen shows Loading until the config arrives, and any API failure sets Error(null). The
     * phone number is read from the current help value, which may still be null; the collector in
     * init fills it in later.
     */
    private fun loadConfig() {
        setState(MVIState.Loading)

        viewModelScope.launch {
            apiProcessor.launch(
                handleError = { setState(MVIState.Error(null)) }
            ) {
                val config = api.getConfig()
                updateStateToContent(
                    ChatbotState(
                        url = config.htmlUrl,
                        headers = buildHeaders(),
                        supportPhoneNumber = helpRepository.help.value?.customerServicePhone,
                    )
                )
            }
        }
    }

    private fun connectCall(rideId: String) {
        // The dialer opens only after the API returns a connect id and public number.
        apiProcessor.launch(viewModelScope, true, retryConfig = RetryConfig.DEFAULT) {
            val connect = api.connectCall(rideId)
            lastConnectId = connect.connectId
            startPhoneIntent(context, connect.publicNumber,
                "Chatbot:${connect.connectId}")
        }
    }

    private fun tryCheckCallHappened() {
        // The id is cleared before the request, so a failed check is not retried on later resumes.
        lastConnectId?.let {
            lastConnectId = null
            apiProcessor.launch(viewModelScope, true, retryConfig = RetryConfig.DEFAULT) {
                val connect = api.checkCallHappened(it)
                sendCommand(ChatBotCommand.OnCallHappened(connect.connected))
            }
        }
    }

    /**
     * Built again on every config load, so a reload picks up the current auth token and language.
     */
    internal fun buildHeaders(): HashMap<String, String> {
        return hashMapOf(
            "Authorization" to "Bearer ${userRepository.authToken}",
            "Accept" to "text/html",
            "Accept-Language" to LocaleProvider.language
        )
    }
}
