/*
 * Shows HTML inbox messages as a full-screen overlay driven by the view model's UiState.
 * HtmlInboxScreen collects that state and calls onDismiss when it turns into CloseDialog, while
 * HtmlInboxContent animates between states and renders each message's HTML in a WebView inside a
 * card above a close button. Link taps in the WebView go first to the promo code deeplink handler:
 * if it accepts the URI the view model handles the promo code, otherwise the link is handed to
 * another app. Closing is two-step: the button asks the view model to close, and the overlay is
 * dismissed only after CloseDialog is emitted.
 */
package com.nornera.app.norbetra.passenger.inbox

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.nornera.app.norbetra.passenger.inbox.HtmlInboxViewModel.UiState
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.setSupportForceDark

/**
 * Full screen for HTML Inbox.
 */
@Composable
fun HtmlInboxScreen(
    viewModel: HtmlInboxViewModel,
    onDismiss: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on uiState, so the effect restarts on every state change and checks the new value
    // once, rather than on every recomposition.
    LaunchedEffect(uiState) {
        if (uiState is UiState.CloseDialog) {
            onDismiss()
        }
    }

    HtmlInboxContent(
        state = uiState,
        handler = viewModel.promoCodeDeeplinkHandler,
        onHandlePromocode = { viewModel.handlePromocode() },
        onCloseClick = { viewModel.closeMessage() }
    )
}

@Composable
private fun HtmlInboxContent(
    state: UiState,
    handler: PromoCodeDeeplinkHandler,
    onHandlePromocode: () -> Unit,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgOverlay)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In the Column, weights split the height left after the fixed 24dp and 56dp spacers
            // and the button in the ratio 0.1 : 0.6, so this spacer gets 1/7 of it and the message
            // card 6/7.
            Spacer(modifier = Modifier.weight(0.1f))

            AnimatedContent(
                targetState = state,
                modifier = Modifier.weight(0.6f).fillMaxWidth().padding(horizontal = 24.dp),
                transitionSpec = {
                    fadeIn() + scaleIn(initialScale = 0.95f) togetherWith
                            fadeOut() + scaleOut(targetScale = 0.95f)
                },
                label = "inbox_content_transition"
            ) { targetState ->
                val html = when (targetState) {
                    is UiState.ShowMessage -> targetState.html
                    is UiState.ShowNextMessage -> targetState.html
                    // CloseDialog has no HTML, so the outgoing message fades and shrinks into an
                    // empty slot instead of a new card.
                    UiState.CloseDialog -> null
                }

                // The card and WebView are created only for states that carry HTML.
                html?.let {
                    Card(
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.bg1dp)
                    ) {
                        HtmlWebView(it, handler, onHandlePromocode)
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Tapping only calls closeMessage; the screen stays until the view model emits
            // CloseDialog and the effect above calls onDismiss.
            FloatingActionButton(
                onClick = onCloseClick,
                containerColor = AppTheme.colors.fillBrand,
                contentColor = AppTheme.colors.textInverted
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close"
                )
            }

            Spacer(modifier = Modifier.height(56.dp))
        }
    }
}

@Composable
private fun HtmlWebView(
    html: String,
    handler: PromoCodeDeeplinkHandler,
    onHandlePromocode: () -> Unit
) {
    val context = LocalContext.current

    // The factory runs once per WebView, so the client keeps the handler, callback and context
    // from the first composition. The update block runs after creation and again when html
    // changes, re-encoding the Kotlin string as UTF-8 bytes in Base64 so loadData reads it with
    // the declared charset.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.setSupportForceDark(ctx)
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A request or URL that is null skips both branches but still returns
                        // true, so nothing is loaded.
                        request?.url?.let { uri ->
                            if (handler.setPromocode(uri)) {
                                onHandlePromocode()
                            } else {
                                // Open all remaining links in default browser.
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                try {
                                    // Uses the composition's context, not the factory's ctx.
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app can open this link; ignore the tap.
                                }
                            }
                        }
                        // Returning true stops the WebView from navigating itself, so the message
                        // page stays shown whatever link is tapped.
                        return true
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            val base64Html = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
            webView.loadData(base64Html, "text/html; charset=utf-8", "base64")
        }
    )
}
