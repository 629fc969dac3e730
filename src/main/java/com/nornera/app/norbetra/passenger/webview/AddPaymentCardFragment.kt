/*
 * Hosts the web page where a passenger adds a payment card and connects it to the shared add-card
 * view model. Injection in onCreate must come before the view model is first read, because its
 * factory uses the injected vmFactory and the fragment arguments. In onViewCreated, a Reload event
 * starts the flow. The view model's Content state then drives the page URL, headers and loading
 * indicator. Redirects to the purchase scheme are turned back into Reload or CardAdded events. A
 * Close command, or a confirmed cancel dialog, pops the fragment off the back stack.
 */
package com.nornera.app.norbetra.passenger.webview

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.FragmentAddPaymentCardBinding
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.dialog.AlertDialogHandler
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardCommand
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardEvent
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardState
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardViewModel
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AddPaymentCardFragment : Fragment(R.layout.fragment_add_payment_card) {
    companion object {
        private const val EXTRA_PAYER_ID = "payer_id"
        /**
         * The payer id travels in the arguments bundle so it survives recreation; the payerId
         * getter depends on this key being set here.
         */
        fun createInstance(payerId: String) = AddPaymentCardFragment().apply {
            val args = Bundle()
            args.putString(EXTRA_PAYER_ID, payerId)
            arguments = args
        }
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built in onCreate; showCancelDialog before that point would throw because the property is
     * lateinit.
     */
    private lateinit var cancelDialogHandler: AlertDialogHandler

    @Inject
    lateinit var vmFactory: AddPaymentCardViewModel.Factory
    // pas.payment's view model (the one AddPaymentCardDialog runs), for this payer and no card id.
    private val viewModel by viewModels<AddPaymentCardViewModel> {
        // Ignores modelClass and extras and always builds the view model from the payer id with a
        // null second argument.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                vmFactory.create(payerId, null) as T
        }
    }

    /**
     * Throws if the fragment has no arguments or no payer id, so instances should come from
     * createInstance.
     */
    private val payerId: String
        get() = requireArguments().getString(EXTRA_PAYER_ID)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)

        // Set up before the back listener and toolbar can call showCancelDialog.
        setupCancelDialog()

        addBackPressedListener {
            showCancelDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentAddPaymentCardBinding.bind(view)) {
            webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            with(webView.settings) {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // DOM storage and JavaScript are switched on for the card page.
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Runs for every finished page, so the loading indicator is hidden after the
                    // first page or redirect completes.
                    viewModel.updateContent { it.copy(loadingVisible = false) }
                }

                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    if ("lftgpas" == uri.scheme && "purchase" == uri.host) {
                        val error = !uri.getBooleanQueryParameter("success", false)
                        if (error) {
                            viewModel.eventChannel.trySend(AddPaymentCardEvent.Reload)
                        } else {
                            if ("/done" == uri.path) {
                                viewModel.eventChannel.trySend(AddPaymentCardEvent.CardAdded(null))
                            }
                        }
                        return true
                    }
                    // Any URL outside the purchase scheme and host gets the default WebView
                    // handling.
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
            toolbar.setNavigationOnClickListener {
                showCancelDialog()
            }

            // Sent on every view creation, so a recreated view asks the view model for the page
            // again.
            viewModel.eventChannel.trySend(AddPaymentCardEvent.Reload)
            @Suppress("UNCHECKED_CAST")
            val content = viewModel.stateFlow.mapNotNull { (it as? MVIState.Content<AddPaymentCardState>)?.content }
            // All three collectors run in the view lifecycle scope, so they stop when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.commandFlow.collect { command ->
                    if (command == AddPaymentCardCommand.Close) closeFragment()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The URL and headers pair is compared, so loadingVisible updates don't reload the
                // page. A null URL loads nothing, and null headers become an empty map.
                content.map { it.initialUrl to it.initialHeaders }.distinctUntilChanged().collect { (url, headers) ->
                    if (url != null) webView.loadUrl(url, headers.orEmpty())
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                content.collect { loadingInfo.visible(it.loadingVisible) }
            }
        }
    }

    private fun showCancelDialog() {
        cancelDialogHandler.show()
    }

    private fun setupCancelDialog() {
        cancelDialogHandler = AlertDialogHandler(
            dialogName = "cancelDialog",
            fragmentManager = parentFragmentManager,
            config = AlertDialogHandler.Config(
                message = getString(R.string.add_payment_card_cancel_msg),
                positiveButton = AlertDialogHandler.Config.Button(
                    text = getString(R.string.common_yes),
                    callback = {
                        reportCancelAddCard(true)

                        fragmentManager?.popBackStack()
                    }),
                negativeButton = AlertDialogHandler.Config.Button(
                    text = getString(R.string.common_no),
                    callback = {
                        reportCancelAddCard(false)
                    })
            )
        )
    }

    private fun reportCancelAddCard(action: Boolean) {
        val attributes = HashMap<String, String>()
        // The action flag records which dialog button was pressed: true maps to "yes", false to
        // "no".
        attributes["Action"] = if (action) "yes" else "no"
        analytics.event("CancelAddPaymentCard", attributes)
    }

    private fun closeFragment() {
        parentFragmentManager.popBackStack()
    }

}
