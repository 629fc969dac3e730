/*
 * Shows a web payment form for adding a card inside a WebView, wrapped in a toolbar screen whose
 * view model supplies the form's URL and headers. AddPaymentCardNavScreen gets a view model for
 * the payer profile and card id, collects its state and commands, and passes the state to the
 * content. The content shows the WebView only once the state has both a URL and headers. The
 * toolbar back icon and system back both open a confirm dialog, whose answer goes back to the view
 * model as an event. A Close command from the view model calls onClose, and the WebView catches
 * one custom redirect to reload the form or report the added card.
 */
package com.nornera.app.norbetra.passenger.webview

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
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
    // The key holds both ids, so each profile and card pair gets its own view model in the same
    // store owner. For example, profile "p1" with a null card gives "AddPaymentCard-p1-null".
    val viewModelKey = "AddPaymentCard-$payerProfileId-$cardId"
    // Throws IllegalStateException with this message when no owner is provided in the composition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = viewModel<AddPaymentCardViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        key = viewModelKey,
        factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds through viewModelFactory, so the unchecked cast
            // holds only while this factory is used for the AddPaymentCardViewModel request above.
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(payerProfileId, cardId) as VM
            }
        },
    )
    val state by viewModel.collectStateWithLifecycle()
    CommandCollector(viewModel, onClose = onClose)
    AddPaymentCardDialogContent(
        state = state,
        onEvent = viewModel.onEvent,
    )
}

@Composable
private fun CommandCollector(viewModel: AddPaymentCardViewModel, onClose: () -> Unit) {
    // Close is the only command handled here, and it is forwarded straight to the caller's
    // onClose.
    viewModel.collectCommand {
        when (it) {
            AddPaymentCardCommand.Close -> onClose()
        }
    }
}

@Composable
private fun AddPaymentCardDialogContent(
    state: MVIState<AddPaymentCardState>,
    onEvent: (AddPaymentCardEvent) -> Unit,
) {
    // Kept in composition rather than in the view model, so the view model learns about the dialog
    // only through the CancellationConfirmationClosed events below.
    var showConfirmExitDialog by remember { mutableStateOf(false) }

    SimpleScreenWithToolbar(
        navigationIcon = NavigationIcon.BACK,
        onNavigationIconClick = { showConfirmExitDialog = true },
        title = stringResource(R.string.sliding_payments_add_card),
    ) {
        // Intercepts system back while this content is composed, so it opens the same confirmation
        // as the toolbar icon instead of leaving directly.
        BackHandler { showConfirmExitDialog = true }

        ProgressContainer(
            state = state,
            onReload = { onEvent(AddPaymentCardEvent.Reload) },
            modifier = Modifier.background(AppTheme.colors.bg1dp),
        ) {
            // While either value is null, the loaded content area stays empty instead of showing a
            // WebView.
            if (it.initialUrl != null && it.initialHeaders != null) {
                AddPaymentCardWebView(
                    initialUrl = it.initialUrl,
                    initialHeaders = it.initialHeaders,
                    onEvent = onEvent,
                )
            }
        }
    }

    // Leave sends true and Back or dismissal sends false, and the flag is cleared either way.
    // Whether the screen closes is left to the view model, which answers with a Close command.
    if (showConfirmExitDialog) {
        ConfirmExitDialog(
            onConfirm = {
                onEvent(AddPaymentCardEvent.CancellationConfirmationClosed(true))
                showConfirmExitDialog = false
            },
            onDismiss = {
                onEvent(AddPaymentCardEvent.CancellationConfirmationClosed(false))
                showConfirmExitDialog = false
            }
        )
    }
}

@Composable
private fun AddPaymentCardWebView(
    initialUrl: String, initialHeaders: Map<String, String>, onEvent: (AddPaymentCardEvent) -> Unit,
) {
    // Starts true so the spinner shows before the first onPageStarted fires.
    val isLoading = remember { mutableStateOf(true) }
    val context = LocalContext.current
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = {
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Transparent so the container's bg1dp background shows behind the page while
                    // it loads.
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    with(settings) {
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        domStorageEnabled = true
                        javaScriptEnabled = true

                        setSupportForceDark(context)
                    }

                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            isLoading.value = false
                        }

                        // Runs on each navigation and is paired with onPageFinished, so the
                        // spinner follows every page load, reloads included.
                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            isLoading.value = true
                        }

                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                            val uri = Uri.parse(url)
                            if(uri.scheme == "lftgpas" && uri.host == "purchase") {
                                // payment form is submitted
                                if(!uri.getBooleanQueryParameter("success", false)) {
                                    // error happened, load the URL again
                                    loadUrl(initialUrl, initialHeaders)
                                }
                                else if(uri.path == "/done") {
                                    // card was added, pass the new card id
                                    val newCardId = runCatching { uri.getQueryParameter("newCardId") }.getOrNull()
                                    onEvent(AddPaymentCardEvent.CardAdded(newCardId))
                                }
                                return true
                            }
                            // Any other URL keeps the default WebViewClient handling.
                            return super.shouldOverrideUrlLoading(webView, url)
                        }
                    }

                    loadUrl(initialUrl, initialHeaders)
                    // Records the pair that was loaded so the update block below can tell whether
                    // it changed.
                    tag = initialUrl to initialHeaders
                }
            },
            modifier = Modifier.background(Color.Transparent),
            update = { webView ->
                if (webView.tag != initialUrl to initialHeaders) {
                    // Pair equality compares the URL and the header map contents. New values
                    // reload the form, while a recomposition with equal values leaves the current
                    // page untouched.
                    webView.tag = initialUrl to initialHeaders
                    webView.loadUrl(initialUrl, initialHeaders)
                }
            }
        )

        // The Box centres the spinner over the WebView.
        if (isLoading.value) CircularProgressIndicator()
    }
}

@Composable
private fun ConfirmExitDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The leave button uses the error style and calls onConfirm. Both the back button and
    // dismissing the dialog call onDismiss, so both count as staying.
    LtgAlertDialog(
        onDismiss = onDismiss,
        positiveButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_leave),
            onClick = onConfirm,
            style = LtgButtonStyle.Error,
        ),
        negativeButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        message = stringResource(R.string.add_payment_card_cancel_msg),
    )
}
