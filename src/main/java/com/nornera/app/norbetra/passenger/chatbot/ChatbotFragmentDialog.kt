/*
 * Shows the chatbot as a full-screen dialog whose whole view is a themed Compose screen. The
 * screen is driven by a view model that the injected factory creates, and it receives a callback
 * that dismisses the dialog.
 */
package com.nornera.app.norbetra.passenger.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import javax.inject.Inject

class ChatbotFragmentDialog : LogDialogFragment(fullScreen = true) {

    companion object {
        val TAG = ChatbotFragmentDialog::class.java.simpleName
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<ChatbotViewModel>
    private val viewModel: ChatbotViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before onCreateView. This means vmFactory is set
        // before the lazy viewModel delegate is first read while building the screen; reading it
        // earlier would fail on the uninitialized lateinit.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            ChatbotScreen(viewModel) { dismiss() }
        }
    }

}
