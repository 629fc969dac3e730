/*
 * Shows the splash screen as Compose content inside a fragment. Dependencies are injected in
 * onCreate, and the view model is built lazily through the injected factory on first use. The
 * Compose content collects its state, forwards its events and passes a close callback that ends
 * the process.
 */
package com.nornera.app.norbetra.passenger.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import dev.zacsweers.metro.provider
import javax.inject.Inject
import kotlin.system.exitProcess

class SplashFragment : LogFragment() {

    /**
     * Set only by the inject call in onCreate, so reading the view model before then throws.
     */
    @Inject
    lateinit var vmFactory: SplashViewModel.Factory

    // SplashViewModel is made by its assisted factory now; the fragment starts the app (Init).
    private val viewModel: SplashViewModel by viewModels { ViewModelFactory(provider { vmFactory.create(SplashType.Init) }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // The view is built in code, so the inflater and container go unused.
        return ComposeView(requireContext()).withThemedContent {
            val state by viewModel.collectStateWithLifecycle()
            val onEvent = viewModel.onEvent
            // Remembering the reference keeps the same callback across recompositions.
            val onClose = remember(this) { ::closeApp }

            SplashScreen(state, onEvent, onClose)
        }
    }

    // Finishes the activity and terminates the whole process.
    private fun closeApp() {
        requireActivity().finish()
        // finish only asks for the activity to end, while exitProcess stops the process at once.
        exitProcess(status = 0)
    }

    companion object {
        const val TAG = "SplashFragment"
    }
}
