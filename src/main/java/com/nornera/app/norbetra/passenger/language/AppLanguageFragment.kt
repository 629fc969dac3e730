package com.nornera.app.norbetra.passenger.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.passengerComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory

import javax.inject.Inject

class AppLanguageFragment : LogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<AppLanguageViewModel>

    private val viewModel: AppLanguageViewModel by viewModels { viewModelFactory }
    /**
     * Lazy because parentFragmentManager throws until the fragment is attached.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view is built, because the viewModel delegate reads viewModelFactory
        // on first access.
        passengerComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).withThemedContent {
        // The back action pops through the parent fragment manager.
        AppLanguageScreen(viewModel) {
            fragmentOperator.goBack()
        }
    }
}
