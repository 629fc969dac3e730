/*
 * Hosts the screen shown when the passenger has no business payer. It renders the screen with
 * Compose and passes in a view model built by the injected factory.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import javax.inject.Inject

class NoBusinessPayerFragment : Fragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<NoBusinessPayerViewModel>

    /**
     * Created lazily on first access, which happens in onCreateView after onCreate has injected
     * vmFactory. Reading it before injection would fail on the uninitialized lateinit factory.
     */
    private val viewModel: NoBusinessPayerViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPassengerComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).withThemedContent { NoBusinessScreen(viewModel) }
}
