/*
 * Shows the passenger chat for one ride as Compose content inside a fragment. newInstance stores
 * the ride id in the arguments, onCreate injects the view model factory, and the view model is
 * created lazily when the screen first reads it, taking the id back out of the arguments. The
 * screen's back actions go through a FragmentOperator on the parent fragment manager.
 */
package com.nornera.app.norbetra.passenger.ride_chat

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.chat.RideChatNavScreen
import com.norbetra.android.core.chat.RideChatViewModel
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class RideChatFragment : LogFragment() {

    @Inject
    internal lateinit var rideChatViewModelFactory: RideChatViewModel.Factory

    companion object {
        fun newInstance(rideId: String): RideChatFragment {
            return RideChatFragment().apply {
                // The factory below reads this same key, so both sides must change together.
                arguments = bundleOf("ASSISTED_KEY" to Params(rideId))
            }
        }

        @Parcelize
        private data class Params(val rideId: String) : Parcelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view model is first read, because the factory uses the lateinit
        // rideChatViewModelFactory, which throws if it is still unset.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        ComposeView(requireContext()).withThemedContent {
            RideChatNavScreen(
                viewModel = viewModel,
                onBack = { fragmentOperator.goBack() },
                onBackToHome = { fragmentOperator.goBackToHome() }
            )
        }

    /**
     * Being lazy, it reads parentFragmentManager only when a back callback first fires.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    // The view model is built by the injected factory from the ride id stored in the arguments.
    private val viewModel: RideChatViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val factory = rideChatViewModelFactory
                // The fragment must be created through newInstance, because this cast throws when
                // the arguments or the key are missing.
                val params = arguments?.get("ASSISTED_KEY") as Params
                return factory.create(params.rideId) as T
            }
        }
    })
}
