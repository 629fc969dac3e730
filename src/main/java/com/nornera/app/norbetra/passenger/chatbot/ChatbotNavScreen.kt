/*
 * Shows the support chatbot as a web page inside a toolbar screen, driven by the MVI state of
 * ChatbotViewModel. Once the state has content, a WebView loads the given URL with its headers and
 * exposes a JavaScript bridge that forwards page events to the view model. A spinner covers the
 * page until shortly after it finishes loading. Commands from the view model travel back the other
 * way as JavaScript calls on the stored WebView. The toolbar offers a reset menu item and, only
 * while TalkBack is on and a phone number is known, a call-support button.
 */
package com.nornera.app.norbetra.passenger.chatbot

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.setSupportForceDark
import com.norbetra.android.core.utils.startPhoneIntent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ChatbotNavScreen(viewModelFactory: ViewModelFactory<ChatbotViewModel>, onBack: () -> Unit) {
    // ViewModel
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The view model is scoped to the current store owner and built by the passed factory, so
    // recomposition keeps the same instance; checkNotNull fails at once if no owner is provided.
    val viewModel: ChatbotViewModel =
        viewModel(ChatbotViewModel::class.java, viewModelStoreOwner, null, viewModelFactory)
    val onEvent = viewModel.onEvent
    val state = viewModel.collectStateWithLifecycle().value

    // The number is read only from Content state, so loading or error states give null and hide
    // the call button.
    val phoneNumber = (state as? MVIState.Content<ChatbotState>)?.content
        ?.supportPhoneNumber

    val backgroundColor = AppTheme.colors.bg1dp

    SimpleScreenWithToolbar(
        title = stringResource(id = R.string.menu_support),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        actions = {
            if (isTalkBackEnabled()) {
                // Both conditions must hold: TalkBack enabled and a non-null number.
                phoneNumber?.let { CallSupportButton(it) }
            }
            MenuButtons(onEvent)
        },
        backgroundColor = backgroundColor,
    ) {
        // Retry sends OnReloadConfig to the view model; the data given to the content lambda
        // supplies the url and headers loaded below.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(ChatbotEvent.OnReloadConfig) },
            modifier = Modifier.fillMaxSize(),
        ) { data ->
            // WebView
            var webView by remember { mutableStateOf<WebView?>(null) }
            // The bridge is remembered so one instance, holding onEvent, is registered with the
            // WebView; calls from the page's script reach the view model through it.
            val cji = remember { ChatbotJavascriptInterface(onEvent) }

            // Lifecycle
            ComposableLifecycle { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Every ON_RESUME is forwarded to the view model as OnResume.
                    onEvent(ChatbotEvent.OnResume)
                }
            }

            // Commands
            viewModel.collectCommand { command ->
                when (command) {
                    is ChatBotCommand.OnCallHappened -> {
                        Logger.datadog(
                            COMPOSABLE_NAME,
                            "sendCallStatus: ${command.connected}"
                        )
                        // The connected value is placed directly into a javascript: URL, so the
                        // page's sendCallStatus receives it as a literal; if the WebView is not
                        // yet created, the command is dropped and only logged.
                        webView?.loadUrl("javascript:sendCallStatus(${command.connected})")
                            ?: Logger.datadog(
                                COMPOSABLE_NAME,
                                "webView is null"
                            )
                    }

                    is ChatBotCommand.OnReset -> {
                        Logger.datadog(
                            COMPOSABLE_NAME,
                            "reset"
                        )
                        // Same path as the call status: resetChat runs inside the page, or a log
                        // line is written when there is no WebView.
                        webView?.loadUrl("javascript:resetChat()")
                            ?: Logger.datadog(COMPOSABLE_NAME, "webView is null")
                    }
                }
            }

            Box(contentAlignment = Alignment.Center) {
                // WebView loading overlay
                var showLoading by remember { mutableStateOf(true) }
                // The scope belongs to this composition, so the delayed hide below is cancelled if
                // the content leaves the screen.
                val scope = rememberCoroutineScope()

                AndroidView(
                    modifier = Modifier
                        .fillMaxSize()
                        .imePaddingWithoutNavigation(),
                    factory = { context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            // setBackgroundColor resolves to the WebView itself, since it is not a
                            // settings member, and paints it with the toolbar background.
                            settings.apply {
                                setBackgroundColor(backgroundColor.toArgb())
                                // JavaScript must be on for the page's script, the bridge and the
                                // javascript: calls above; DOM storage lets the page use web
                                // storage.
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                setSupportForceDark(context)
                            }
                            // The page reaches cji as window.NorbetraNative, so this name must
                            // match what the page's script calls.
                            addJavascriptInterface(cji, "NorbetraNative")
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView, url: String) {
                                    super.onPageFinished(view, url)
                                    scope.launch {
                                        // The spinner stays 500 ms past onPageFinished;
                                        // showLoading is only ever set to false, so later page
                                        // loads or a reset never bring it back.
                                        delay(500)
                                        showLoading = false
                                    }
                                }
                            }
                            // The reference is stored before loading so the command handler can
                            // reach the page; it is kept in remembered state, so it survives
                            // recomposition.
                            webView = this
                            // The headers go with this initial request.
                            loadUrl(data.url, data.headers)
                        }
                    }
                )
                // The Box centres the spinner over the full-size WebView.
                if (showLoading) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@Composable
private fun CallSupportButton(phoneNumber: String) {
    val context = LocalContext.current
    // Starts a phone intent with the support number, tagged with the screen name plus a TalkBack
    // suffix.
    IconButton(onClick = { startPhoneIntent(context, phoneNumber, "$COMPOSABLE_NAME:TalkBack") }) {
        Text(text = stringResource(id = R.string.menu_item_call_support_human))
    }
}

@Composable
private fun MenuButtons(
    onEvent: (ChatbotEvent) -> Unit,
) {
    // The menu holds one item; choosing it sends OnReset to the view model rather than calling
    // into the WebView directly.
    DropdownMenuView(
        menuItems = persistentListOf(
            DropdownMenuItemData(
                text = stringResource(id = R.string.chatbot_refresh),
                color = AppTheme.colors.textPrimary,
                onClick = { onEvent(ChatbotEvent.OnReset) },
                icon = Icons.Rounded.Refresh,
                testTag = TestTags.Chatbot.RESET_BUTTON,
            ),
        ),
        iconTint = AppTheme.colors.iconPrimary,
    )
}

/**
 * Used as the tag for the Datadog log lines and the phone intent above.
 */
private const val COMPOSABLE_NAME = "ChatbotScreen"
