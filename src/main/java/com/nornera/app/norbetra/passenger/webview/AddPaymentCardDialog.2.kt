package com.nornera.app.norbetra.passenger.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.setSupportForceDark

@Composable
private fun CommandCollector(model: AddPaymentCardViewModel, onClose: () -> Unit) {
    collectCommand(model) { command ->
        when (command) {
            AddPaymentCardCommand.Close -> onClose()
        }
    }
}

@Composable
private fun AddPaymentCardDialogContent(
    state: MVIState<AddPaymentCardState>,
    onEvent: (AddPaymentCardEvent) -> Unit,
) {
    var showConfirmDialog by remember { mutableStateOf(false) }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.sliding_payments_add_card),
        navigationIcon = NavigationIcon.BACK,
        onBackClick = { showConfirmDialog = true },
    ) {
        // The system back gesture opens the same confirmation as the toolbar arrow. It never steps
        // back through WebView history or leaves the screen directly.
        BackHandler { showConfirmDialog = true }

        ProgressContainer(
            state = state,
            retryBlock = { onEvent(AddPaymentCardEvent.Reload) },
            modifier = Modifier.background(AppTheme.colors.bg1dp),
        ) { data ->
            if (data.initialUrl != null && data.initialHeaders != null) {
                AddPaymentCardWebView(
                    initialUrl = data.initialUrl,
                    initialHeaders = data.initialHeaders,
                    onEvent = onEvent,
                )
            }
        }
    }

    // Both choices report the user's answer before the dialog hides. true means leave, false means
    // stay.
    if (showConfirmDialog) {
        ConfirmExitDialog(
            onLeave = {
                onEvent(AddPaymentCardEvent.CancellationConfirmationClosed(true))
                showConfirmDialog = false
            },
            onDismiss = {
                onEvent(AddPaymentCardEvent.CancellationConfirmationClosed(false))
                showConfirmDialog = false
            },
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun AddPaymentCardWebView(
    initialUrl: String,
    initialHeaders: Map<String, String>,
    onEvent: (AddPaymentCardEvent) -> Unit,
) {
    var showLoading by remember { mutableStateOf(true) }
    val context = LocalContext.current

    Box(contentAlignment = Alignment.Center) {
        AndroidView(
            factory = {
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    // A transparent WebView lets the themed container background show through
                    // while a page is still blank.
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    settings.apply {
                        setSupportZoom(true)
                        builtInZoomControls = true
                        // Pinch zoom works, but no on-screen zoom buttons are drawn.
                        displayZoomControls = false
                        domStorageEnabled = true
                        javaScriptEnabled = true
                        setSupportForceDark(context)
                    }
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            showLoading = false
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            // The spinner shows again for every page start, including the reload
                            // after a failure, and hides when that page finishes.
                            showLoading = true
                        }

                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                            val uri = Uri.parse(url)
                            // App callback for the card form: report the new card or reload the form on failure
                            if (uri.scheme == "lftgpas" && uri.host == "purchase") {
                                // A missing or unparsable "success" parameter counts as failure.
                                if (uri.getBooleanQueryParameter("success", false)) {
                                    if (uri.path == "/done") {
                                        // Any exception while reading the parameter becomes null,
                                        // so CardAdded may carry a null id.
                                        val newCardId = runCatching {
                                            uri.getQueryParameter("newCardId")
                                        }.getOrNull()
                                        onEvent(AddPaymentCardEvent.CardAdded(newCardId))
                                    }
                                } else {
                                    // A failed or missing result reloads the form from the start,
                                    // with the same headers as the first load.
                                    this@apply.loadUrl(initialUrl, initialHeaders)
                                }
                                return true
                            }
                            return super.shouldOverrideUrlLoading(webView, url)
                        }
                    }
                    loadUrl(initialUrl, initialHeaders)
                }
            },
            modifier = Modifier.background(Color.Transparent),
            update = { webView ->
                webView.loadUrl(initialUrl, initialHeaders)
            },
        )
        if (showLoading) {
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun ConfirmExitDialog(onLeave: () -> Unit, onDismiss: () -> Unit) {
    // Leave is the error-styled negative button. Tapping outside the dialog counts the same as
    // Back and keeps the user on the form.
    LtgAlertDialog(
        negativeBtnConfig = LtgDialogButtonConfig(
            text = stringResource(R.string.common_leave),
            style = LtgButtonStyle.Error,
            onClick = onLeave,
        ),
        onDismiss = onDismiss,
        positiveBtnConfig = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        message = stringResource(R.string.add_payment_card_cancel_msg),
    )
}
