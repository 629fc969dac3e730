package com.nornera.app.norbetra.passenger.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.open_api.generated.models.InboxMessage
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The HTML inbox of the old screens as a full-screen dialog (written from its callers and its
 * checked-in member injector; no file held it): [HtmlInboxScreen] for the messages it was made
 * with; it closes when the screen has shown them all.
 */
class HtmlInboxDialog : LogDialogFragment(fullScreen = true) {

    @Inject
    lateinit var factory: HtmlInboxViewModel.Factory

    @Inject
    lateinit var promoCodeDeeplinkHandler: PromoCodeDeeplinkHandler

    private val viewModel: HtmlInboxViewModel by viewModels {
        viewModelFactory {
            initializer {
                val messages = Json.decodeFromString<List<InboxMessage>>(requireArguments().getString(MESSAGES)!!)
                factory.create(messages.toMutableList())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            HtmlInboxScreen(viewModel) { dismiss() }
        }
    }

    companion object {
        private const val MESSAGES = "messages"

        fun newInstance(messages: List<InboxMessage>) = HtmlInboxDialog().apply {
            arguments = bundleOf(MESSAGES to Json.encodeToString(messages))
        }
    }
}
