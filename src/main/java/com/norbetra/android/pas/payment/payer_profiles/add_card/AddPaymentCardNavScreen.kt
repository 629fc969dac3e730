/*
 * Shows a toolbar screen that hosts a web page for adding a payment card and turns the page's
 * redirects and back presses into events for a view model. AddPaymentCardNavScreen gets a view
 * model keyed by profile and card, collects its state, and passes the Close command to onClose.
 * The content waits for a loaded URL and headers from the state before creating the WebView. Back
 * presses open a confirmation dialog, and its answer goes to the view model as an event. A
 * redirect to the lftgpas purchase callback either reloads the first page or reports the new card.
 */
package com.norbetra.android.pas.payment.payer_profiles.add_card

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.setSupportForceDark

@Composable
internal fun AddPaymentCardNavScreen(
    viewModelFactory: AddPaymentCardViewModel.Factory,
    payerProfileId: String,
    cardId: String?,
    onClose: () -> Unit,
) {
    // The key contains both ids, so another profile or card gets its own view model. A null cardId
    // becomes the text "null" in the key.
    val viewModel: AddPaymentCardViewModel = viewModel(
        key = "AddPaymentCard-${payerProfileId}-${cardId}",
        factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the shared factory always builds the view model from the
            // two ids. The cast holds because the result is assigned to AddPaymentCardViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(payerProfileId, cardId) as T
            }
        },
    )

    val state by viewModel.collectStateWithLifecycle()

    CommandCollector(viewModel, onClose)

    AddPaymentCardDialogContent(state, viewModel.onEvent)
}

@Composable
private fun CommandCollector(
    viewModel: AddPaymentCardViewModel,
    onClose: () -> Unit,
) {
    // remember(onClose) keeps the same block across recompositions until a new onClose is passed
    // in.
    viewModel.collectCommand(
        block = remember(onClose) {
            {
                when (it) {
                    AddPaymentCardCommand.Close -> onClose()
                }
            }
        },
    )
}

@Composable
private fun AddPaymentCardDialogContent(
    state: MVIState<AddPaymentCardState>,
    onEvent: (AddPaymentCardEvent) -> Unit,
) {
    // This flag is local UI state, not view model state. The toolbar arrow and system back both
    // set it, and each dialog button clears it after sending its event.
    var showConfirmation by remember { mutableStateOf(false) }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.sliding_payments_add_card),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { showConfirmation = true },
    ) {
        // System back opens the dialog instead of leaving at once, so the screen closes only when
        // the view model issues Close.
        BackHandler(onBack = { showConfirmation = true })

        // The retry action sends Reload, which lets the view model fetch the URL and headers
        // again.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(AddPaymentCardEvent.Reload) },
            modifier = Modifier.background(AppTheme.colors.bg1dp),
        ) { data ->
            if (data.initialUrl != null && data.initialHeaders != null) {
                // The WebView is shown only when both the URL and the headers are non-null;
                // otherwise the loaded area stays empty.
                AddPaymentCardWebView(data.initialUrl, data.initialHeaders, onEvent)
            }
        }
    }

    if (showConfirmation) {
        ConfirmExitDialog(
            onConfirm = {
                onEvent(AddPaymentCardEvent.CancellationConfirmationClosed(true))
                showConfirmation = false
            },
            onDismiss = {
                onEvent(AddPaymentCardEvent.CancellationConfirmationClosed(false))
                showConfirmation = false
            },
        )
    }
}

@Composable
private fun AddPaymentCardWebView(
    initialUrl: String,
    initialHeaders: Map<String, String>,
    onEvent: (AddPaymentCardEvent) -> Unit,
) {
    // This starts true so the spinner shows before the first page starts loading. onPageStarted
    // sets it true and onPageFinished sets it false, so each navigation shows the spinner again.
    var isLoadingWeb by remember { mutableStateOf(true) }
    val context = LocalContext.current
    Box(contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.background(Color.Transparent),
            factory = {
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    setBackgroundColor(Color.Transparent.toArgb())

                    with(settings) {
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        domStorageEnabled = true
                        javaScriptEnabled = true
                        setSupportForceDark(context)
                    }

                    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES

                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            isLoadingWeb = false
                        }

                        override fun onPageStarted(
                            view: WebView?,
                            url: String?,
                            favicon: Bitmap?,
                        ) {
                            isLoadingWeb = true
                        }

                        // Only the String overload is overridden, so callback detection depends on
                        // this deprecated path being called.
                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(
                            webView: WebView,
                            url: String,
                        ): Boolean {
                            val uri = Uri.parse(url)

                            // Intercept the payment result callback
                            if ("lftgpas" == uri.scheme && "purchase" == uri.host) {
                                // A callback without a success parameter counts as a failure and
                                // restarts the flow.
                                val success = uri.getBooleanQueryParameter("success", false)

                                // When success is true but the path is not /done, no event is
                                // sent, yet the navigation is still blocked below.
                                if (!success) {
                                    // Start over from the initial page
                                    loadUrl(initialUrl, initialHeaders)
                                } else if ("/done" == uri.path) {
                                    // runCatching turns a parsing error into null, and a missing
                                    // parameter is null too, so CardAdded can carry null.
                                    val cardId = runCatching { uri.getQueryParameter("newCardId") }.getOrNull()
                                    onEvent(AddPaymentCardEvent.CardAdded(cardId))
                                }

                                return true // DO NOT follow in WebView
                            }

                            // Any other URL gets the default handling and loads inside the
                            // WebView.
                            return super.shouldOverrideUrlLoading(webView, url)
                        }
                    }
                    // The tag stores the URL and headers last loaded, and update compares against
                    // it. Pair equality compares the URL and the map contents.
                    tag = initialUrl to initialHeaders
                    loadUrl(initialUrl, initialHeaders)
                }
            },
            update = {
                if (it.tag != initialUrl to initialHeaders) {
                    // update runs on recomposition. For example, the same URL with a changed
                    // header map reloads the page, while an identical pair keeps the current page
                    // and its progress.
                    it.tag = initialUrl to initialHeaders
                    it.loadUrl(initialUrl, initialHeaders)
                }
            },
        )

        // The spinner is drawn centred over the transparent WebView inside the Box.
        if (isLoadingWeb) {
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun ConfirmExitDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The error-styled Leave button confirms the exit by calling onConfirm.
    val positiveButton = LtgDialogButtonConfig(
        text = stringResource(R.string.common_leave),
        style = LtgButtonStyle.Error,
        onClick = onConfirm,
    )
    val negativeButton = LtgDialogButtonConfig(
        text = stringResource(R.string.common_back),
        style = LtgButtonStyle.Secondary,
        onClick = onDismiss,
    )

    // Dismissing from outside uses the same onDismiss as the Back button, so it also reports
    // false.
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = positiveButton,
        dismissButton = negativeButton,
        text = stringResource(id = R.string.add_payment_card_cancel_msg),
    )
}
