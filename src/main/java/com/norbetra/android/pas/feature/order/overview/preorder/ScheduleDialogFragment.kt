package com.norbetra.android.pas.feature.order.overview.preorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.core.dialog.LogDialogFragment
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.withThemedContent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.feature.order.di.component
import javax.inject.Inject

/**
 * The older pickup-time dialog: [Content] of [ScheduleDialogViewModel]. No file of the tree held
 * this class; it is written from its callers (`ScheduleDialog.newInstance()`) and its checked-in
 * member injector. It injects itself through the order graph; no route opens it.
 */
class ScheduleDialog : LogDialogFragment(fullScreen = true) {

    companion object {
        fun newInstance() = ScheduleDialog()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ScheduleDialogViewModel>

    @Inject
    lateinit var dateTimeFormatter: DateTimeFormatter

    private val viewModel: ScheduleDialogViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).withThemedContent {
        val state by viewModel.collectStateWithLifecycle()
        // The error dialog stays until the user dismisses it; a command arrives once.
        var showFlightNumberError by remember { mutableStateOf(false) }
        viewModel.collectCommand { command ->
            when (command) {
                ScheduleDialogCommand.Close -> dismiss()
                ScheduleDialogCommand.ShowFlightNumberError -> showFlightNumberError = true
            }
        }
        Content(state = state, dateTimeFormatter = dateTimeFormatter, onEvent = viewModel.getOnEvent())
        if (showFlightNumberError) {
            InvalidFlightNumberDialog { showFlightNumberError = false }
        }
    }
}
