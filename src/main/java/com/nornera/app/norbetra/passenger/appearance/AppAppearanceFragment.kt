package com.nornera.app.norbetra.passenger.appearance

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

/**
 * Fragment responsible for passenger app appearance settings management.
 */
class AppAppearanceFragment : LogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<AppAppearanceViewModel>

    private val viewModel: AppAppearanceViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so parentFragmentManager is only read once the fragment is attached and navigation
     * happens.
     */
    private val fragmentOperator by lazy { FragmentOperator(parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before viewModel is first read, because the viewModels factory uses the
        // lateinit viewModelFactory.
        passengerComponent.inject(this)

        // onCreate runs again when the fragment is recreated, so this can log more than once per
        // visit.
        AppAppearanceAnalytics.logAppearanceModeScreenOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            AppAppearanceScreen(
                contract = viewModel,
                onClose = {
                    fragmentOperator.goBack()
                },
            )
        }
    }
}
