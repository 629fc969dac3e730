/*
 * Shows the special requests screen as a dialog fragment whose Compose content is driven by a view
 * model built through an injected factory.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.di.component
import javax.inject.Inject

class SpecialRequestsFragment : LogDialogFragment(true) {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<SpecialRequestsViewModel>
    private val viewModel: SpecialRequestsViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView first reads the lazy viewModel, which
        // needs vmFactory and would otherwise hit an uninitialized lateinit.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).withThemedContent {
            SpecialRequestsScreen(viewModel)
        }
    }
}
