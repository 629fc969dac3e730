/*
 * Shows a full-screen dialog where a card form is loaded in a WebView so the user can add a
 * payment card to a payer profile. The fragment builds its view model from the profile and card
 * ids in its arguments. It renders the view model's state through Compose and dismisses itself
 * only when the view model sends Close. The WebView loads the URL and headers from the state and
 * watches navigations to the app's own scheme, which either report a new card or reload the form.
 * The toolbar arrow and system back both ask for confirmation first, and the answer goes to the
 * view model as an event.
 */
package com.nornera.app.norbetra.passenger.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.setSupportForceDark
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardCommand
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardEvent
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardState
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardViewModel
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import javax.inject.Inject

class AddPaymentCardDialog : LogDialogFragment(true) {

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var vmFactory: AddPaymentCardViewModel.Factory

  @Inject
  lateinit var appSettings: AppSettings

  // The view model is built by the assisted factory from the fragment arguments.
  private val viewModel: AddPaymentCardViewModel by viewModels(
    factoryProducer = {
      object : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds an AddPaymentCardViewModel, so the unchecked cast
         * holds only while this factory serves this view model type; requireArguments throws if
         * the dialog was not made through createInstance.
         */
        override fun <T : ViewModel> create(
          modelClass: Class<T>,
          extras: CreationExtras,
        ): T {
          @Suppress("UNCHECKED_CAST")
          return vmFactory.create(
            payerProfileId = requireArguments().getString(EXTRA_PAYER_PROFILE_ID, null),
            cardId = requireArguments().getString(EXTRA_CARD_ID, null),
          ) as T
        }
      }
    },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs in onCreate, before onCreateView first reads viewModel, whose factory needs
    // the lateinit vmFactory.
    getPassengerComponent().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).withThemedContent {
    // Reading the collected state here recomposes the dialog content whenever the view model emits
    // a new state.
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.onEvent
    // The Close command is the only path that dismisses the dialog; leaving through the
    // confirmation only sends an event.
    CommandCollector(viewModel) { dismiss() }
    AddPaymentCardDialogContent(
      state = state,
      onEvent = onEvent,
    )
  }


  companion object {

    val TAG: String = AddPaymentCardDialog::class.java.simpleName

    private const val EXTRA_PAYER_PROFILE_ID = "payer_profile_id"
    private const val EXTRA_CARD_ID = "card_id"

    /**
     * A null cardId is stored as a null string argument and read back as null by the view model
     * factory.
     */
    fun createInstance(payerProfileId: String, cardId: String?): DialogFragment {
      return AddPaymentCardDialog().apply {
        arguments = Bundle().apply {
          putString(EXTRA_PAYER_PROFILE_ID, payerProfileId)
          putString(EXTRA_CARD_ID, cardId)
        }
      }
    }
  }
}

@Composable
private fun CommandCollector(model: AddPaymentCardViewModel, onClose: () -> Unit) {
    // Close is the only command handled, and it runs the dismiss callback passed by the fragment.
    model.collectCommand { command ->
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
    // Plain remember is used, so the confirmation is not kept across activity recreation.
    var showConfirmDialog by remember { mutableStateOf(false) }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.sliding_payments_add_card),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { showConfirmDialog = true },
    ) {
        // Intercepts system back so it goes through the same confirmation as the toolbar arrow
        // instead of closing the dialog.
        BackHandler { showConfirmDialog = true }

        // The WebView appears only once both the URL and the headers are non-null; otherwise the
        // loaded content area stays empty.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(AddPaymentCardEvent.Reload) },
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

    // Either button hides the confirmation; Leave sends true, while Back or a dismiss outside the
    // dialog sends false.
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
    // Starts true so the spinner shows before the first page start callback arrives.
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
                    // A transparent WebView lets the bg1dp background show through.
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    settings.apply {
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        domStorageEnabled = true
                        javaScriptEnabled = true
                        // JavaScript and DOM storage are turned on so the page's form can run.
                        setSupportForceDark(context)
                    }
                    webViewClient = object : WebViewClient() {
                        // Each page finish hides the spinner, including after a reload triggered
                        // by a failed callback.
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            showLoading = false
                        }

                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            showLoading = true
                        }

                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                            val uri = Uri.parse(url)
                            // App callback for the card form: report the new card or reload the form on failure
                            if (uri.scheme == "lftgpas" && uri.host == "purchase") {
                                // A missing success parameter takes the default false, so it
                                // reloads the form just as an explicit failure does.
                                if (uri.getBooleanQueryParameter("success", false)) {
                                    if (uri.path == "/done") {
                                        // A missing parameter or a thrown exception both give
                                        // null, so CardAdded can carry a null id.
                                        val newCardId = runCatching {
                                            uri.getQueryParameter("newCardId")
                                        }.getOrNull()
                                        onEvent(AddPaymentCardEvent.CardAdded(newCardId))
                                    }
                                } else {
                                    // this@apply is the WebView built in this factory, and it
                                    // reloads the first form with the same headers.
                                    this@apply.loadUrl(initialUrl, initialHeaders)
                                }
                                // Returning true keeps the WebView from trying to load the
                                // custom-scheme URL itself.
                                return true
                            }
                            return super.shouldOverrideUrlLoading(webView, url)
                        }
                    }
                    // The tag records which URL and headers are loaded, so update can tell when
                    // the state delivers different ones.
                    tag = initialUrl to initialHeaders
                    loadUrl(initialUrl, initialHeaders)
                }
            },
            modifier = Modifier.background(Color.Transparent),
            update = { webView ->
                if (webView.tag != (initialUrl to initialHeaders)) {
                    // update runs on recomposition; the pair is compared by value, so the form
                    // reloads only when the URL or the header map contents change, and partly
                    // filled input is kept otherwise.
                    webView.tag = initialUrl to initialHeaders
                    webView.loadUrl(initialUrl, initialHeaders)
                }
            },
        )
        if (showLoading) {
            // Box centres the spinner over the WebView while a page is loading.
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun ConfirmExitDialog(onLeave: () -> Unit, onDismiss: () -> Unit) {
    // Leave sits in the dismiss slot with the error style and Back in the confirm slot; tapping
    // outside acts as Back.
    LtgAlertDialog(
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_leave),
            style = LtgButtonStyle.Error,
            onClick = onLeave,
        ),
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        text = stringResource(R.string.add_payment_card_cancel_msg),
    )
}
