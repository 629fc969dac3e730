/*
 * Hosts the appearance settings screen in a Compose-backed fragment. onCreate injects dependencies
 * and then logs a screen-opened event. The lazily built profile component supplies the view model
 * and a finish listener. The composed content renders the screen and collects the listener's close
 * flow, going back for each emission.
 */
package com.nornera.app.norbetra.passenger.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.LaunchedEffect
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.assistedComponent
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.pas.profile.ProfileComponentHolder
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceAnalytics
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceScreen
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceViewModel
import javax.inject.Inject

/**
 * Fragment responsible for passenger app appearance settings management.
 */
class AppAppearanceFragment : LogFragment() {

    /**
     * Set by getPassengerComponent().inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ProfileComponentHolder.Factory

    // The profile feature's graph, kept for this fragment; its navigator finishes when the screen closes.
    private val component by lazy { assistedComponent { viewModelFactory.create() } }

    /**
     * Resolving the view model goes through component, so it depends on viewModelFactory having
     * been injected first.
     */
    private val viewModel: AppAppearanceViewModel by assistedViewModel { component.appearanceViewModelFactory.create() }
    /**
     * Lazy because parentFragmentManager is only usable once the fragment is attached.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches component or viewModel, since both read
        // viewModelFactory.
        getPassengerComponent().inject(this)

        AppAppearanceAnalytics.logAppearanceModeScreenOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            AppAppearanceScreen(viewModel)
            // Keyed on Unit, the collector starts once when this content enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) {
                component.finishListener.closeFlow.collect {
                    fragmentOperator.goBack()
                }
            }
        }
    }
}
