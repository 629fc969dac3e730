/*
 * Shows the special requests screen as a full-screen dialog whose Compose content uses a view
 * model built from an injected factory.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.di.component
import javax.inject.Inject

class SpecialRequestsDialog : LogDialogFragment(fullScreen = true) {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<SpecialRequestsViewModel>
    private val viewModel: SpecialRequestsViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads the lazy viewModel, because the
        // viewModels delegate would otherwise touch an uninitialised lateinit vmFactory and throw.
        component.inject(this)
    }

    /**
     * Returns a ComposeView instead of inflating a layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).withThemedContent {
        SpecialRequestsScreen(viewModel = viewModel)
    }
}
