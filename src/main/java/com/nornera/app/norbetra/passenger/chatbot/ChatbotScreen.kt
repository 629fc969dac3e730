/*
 * Shows the support chatbot: a toolbar with a reset menu over a body that waits on the view
 * model's state through ProgressContainer, then hosts a WebView loading data.url with
 * data.headers. Events flow to the view model through onEvent from four places: the reset menu
 * item, the retry button, each ON_RESUME, and the page's own script via
 * ChatbotJavascriptInterface. Commands flow back by running the page's sendCallStatus or resetChat
 * functions on the WebView held in webViewState. A spinner covers the page until half a second
 * after a load finishes.
 */
package com.nornera.app.norbetra.passenger.chatbot

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.setSupportForceDark
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ChatbotScreen(viewModel: ChatbotViewModel, onBack: () -> Unit) {
    // The toolbar actions sit outside the content lambda, so they need their own reference to the
    // event handler.
    val onEvent = viewModel.onEvent
    // One colour serves the toolbar, the screen background and the WebView's own background.
    val bgColor = AppTheme.colors.bg1dp
    SimpleScreenWithToolbar(
        title = stringResource(R.string.menu_support),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        actions = { MenuButtons(onEvent) },
        toolbarColor = bgColor,
        backgroundColor = bgColor,
    ) {
        val viewState by viewModel.collectStateWithLifecycle()
        val onEvent = viewModel.onEvent
        // Keyed on onEvent, so ProgressContainer receives the same retry lambda across
        // recompositions until the handler changes.
        val onReload = remember(onEvent) { { onEvent(ChatbotEvent.OnReloadConfig) } }

        ProgressContainer(
            mviState = viewState,
            onTryAgain = onReload,
            modifier = Modifier.fillMaxSize(),
        ) { data ->

            val webViewState = remember { mutableStateOf<WebView?>(null) }
            // Remembered without a key, so it keeps the onEvent captured when this content first
            // composed.
            val javascriptInterface = remember {
                ChatbotJavascriptInterface(onEvent)
            }

            // Only ON_RESUME is forwarded, as OnResume; every other lifecycle event is ignored.
            val lifecycleCallback = remember(onEvent) {
                { _: LifecycleOwner, event: Lifecycle.Event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        onEvent(ChatbotEvent.OnResume)
                    }
                }
            }
            ComposableLifecycle(onEvent = lifecycleCallback)

            viewModel.collectCommand { command ->
                when (command) {
                    is ChatBotCommand.OnCallHappened -> {
                        Logger.datadog("ChatbotScreen", "sendCallStatus: ${command.connected}")
                        val webView = webViewState.value
                        // The boolean is spliced into the script text, so connected = true runs
                        // "javascript:sendCallStatus(true)". loadUrl returns Unit, so the elvis
                        // branch logs only when no WebView exists yet and the command is dropped.
                        webView?.loadUrl("javascript:sendCallStatus(${command.connected})")
                            ?: Logger.datadog("ChatbotScreen", "webView is null")
                    }

                    is ChatBotCommand.OnReset -> {
                        Logger.datadog("ChatbotScreen", "reset")
                        val webView = webViewState.value
                        // Same as the call-status branch: without a WebView the reset is only
                        // logged.
                        webView?.loadUrl("javascript:resetChat()")
                            ?: Logger.datadog("ChatbotScreen", "webView is null")
                    }
                }

            }

            Box(Modifier, Alignment.Center) {
                val scope = rememberCoroutineScope()
                // Starts true so the spinner shows while the first page loads; nothing sets it
                // back to true.
                val showLoading = remember { mutableStateOf(true) }
                val modifier = Modifier
                    .fillMaxSize()
                    .imePaddingWithoutNavigation()
                // AndroidView calls the factory only when it first creates the view, so a new
                // lambda from changed keys does not rebuild an existing WebView.
                val createWebView = remember(bgColor, scope, data) {
                    { context: Context ->
                        val webView = WebView(context)
                        webView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        val webSettings: WebSettings = webView.settings
                        webView.setBackgroundColor(bgColor.toArgb())
                        // The page calls into the injected interface and is driven through
                        // javascript: URLs, and neither works with JavaScript disabled.
                        webSettings.javaScriptEnabled = true
                        webSettings.domStorageEnabled = true
                        webSettings.setSupportForceDark(context)
                        // The page's JavaScript reaches the interface as "NorbetraNative". Injected
                        // objects only appear after the next page load, so this must come before
                        // loadUrl below.
                        webView.addJavascriptInterface(
                            javascriptInterface,
                            "NorbetraNative",
                        )
                        val client = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                super.onPageFinished(view, url)
                                // Runs in the Box's composition scope, so the pending hide is
                                // cancelled if this content leaves composition; each finished load
                                // schedules its own 500 ms hide.
                                scope.launch {
                                    // hide the spinner shortly after the page has finished loading
                                    delay(500)
                                    showLoading.value = false
                                }
                            }
                        }
                        webView.webViewClient = client
                        // Stored before loading so that commands arriving during the load can
                        // already reach the page.
                        webViewState.value = webView
                        // The extra headers go with this initial request.
                        webView.loadUrl(data.url, data.headers)
                        webView
                    }
                }
                AndroidView(
                    modifier = modifier,
                    factory = createWebView,
                )

                // Declared after the AndroidView, so the spinner draws on top of it, centred by
                // the Box.
                if (showLoading.value) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Toolbar overflow menu with a single refresh item that sends OnReset to the view model, tagged
 * for UI tests.
 */
@Composable
private fun MenuButtons(onEvent: (ChatbotEvent) -> Unit) {
    val reset = stringResource(R.string.chatbot_refresh)
    val textPrimary = AppTheme.colors.textPrimary
    val onReset = remember(onEvent) { { onEvent(ChatbotEvent.OnReset) } }
    DropdownMenuView(
        menuItems = persistentListOf(
            DropdownMenuItemData(reset, textPrimary, onReset, Icons.Rounded.Refresh, TestTags.Chatbot.RESET_BUTTON),
        ),
        iconTint = AppTheme.colors.iconPrimary,
    )
}
