/*
 * Hosts the app-language Compose screen inside a fragment. onCreate injects the profile factory
 * first. The profile component is built lazily from that factory, and the assisted view model is
 * built from the component, so neither may be read before injection. The view renders
 * AppLanguageScreen and, while composed, collects the component's close flow. Each emission pops
 * back through the parent fragment manager.
 */
package com.nornera.app.norbetra.passenger.language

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
import com.norbetra.android.pas.profile.screens.language.AppLanguageScreen
import com.norbetra.android.pas.profile.screens.language.AppLanguageViewModel

import javax.inject.Inject

class AppLanguageFragment : LogFragment() {

    /**
     * Set by getPassengerComponent().inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ProfileComponentHolder.Factory

    // The profile feature's graph, kept for this fragment; its navigator finishes when the screen closes.
    private val component by lazy { assistedComponent { viewModelFactory.create() } }

    private val viewModel: AppLanguageViewModel by assistedViewModel { component.languageViewModelFactory.create() }
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).withThemedContent {
        AppLanguageScreen(viewModel)
        // Keyed on Unit, so collection starts once when the content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            component.finishListener.closeFlow.collect {
                fragmentOperator.goBack()
            }
        }
    }
}
