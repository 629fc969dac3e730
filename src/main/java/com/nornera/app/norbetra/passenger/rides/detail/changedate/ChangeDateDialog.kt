/*
 * Shows a bottom sheet where a preorder ride's pickup date and time can be changed. The view-model
 * entry point does three things: it renders the stateless sheet from the collected state, passes
 * UI events back to the view model, and separately handles one-off commands by showing an error
 * dialog or a success toast. The stateless sheet keeps the picked time locally, starting from
 * state.date. It sends that time to the view model only when the confirm button is tapped, while
 * the close icon and dismissing the sheet both send OnDismiss. The allowed date range comes from
 * state and is handed to a classic Android picker view.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.preorder.EarliestAllowedPreorderWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.preorder.PreorderDatePickerView
import com.norbetra.android.core.preorder.getEarliestPreorderWarning
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import java.time.ZonedDateTime
import kotlin.time.Duration

@Composable
fun ChangeDateDialog(
    viewModel: ChangeDateViewModel
) {
    ChangeDateDialog(
        state = viewModel.collectStateWithLifecycle().value,
        onEvent = viewModel.onEvent
    )
    // Commands are collected beside the sheet rather than inside it, so failure dialogs and
    // success toasts are driven by the view model independently of the rendered state.
    CommandCollector(viewModel)
}

@Composable
private fun CommandCollector(viewModel: ChangeDateViewModel) {
    val context = LocalContext.current
    // A DateChangeFailed command builds a dialog from the view model's factory using the command's
    // data and shows it. A DateChangeSucceeded command shows a long toast with the success text.
    viewModel.collectCommand { command ->
        when (command) {
            is ChangeDateCommand.DateChangeFailed -> viewModel.preorderErrorDialogFactory
                .createDialog(context, command.data).show()

            is ChangeDateCommand.DateChangeSucceeded -> Toast.makeText(
                context,
                R.string.preorder_change_success,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

@Composable
fun ChangeDateDialog(
    state: ChangeDateState,
    onEvent: (ChangeDateEvent) -> Unit
) {
    LtgModalBottomSheet(onDismissRequest = {
        onEvent(ChangeDateEvent.OnDismiss)
    }, handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE, horizontalPadding = 16.dp) {
        // The remember call has no key, so selectedTime is seeded from state.date only on first
        // composition. A later change to state.date does not overwrite what the user has already
        // picked.
        var selectedTime by remember {
            mutableStateOf<ZonedDateTime>(state.date)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp), contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = LtgIcons.close,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        onEvent(ChangeDateEvent.OnDismiss)
                    },
                contentDescription = null,
                tint = AppTheme.colors.iconPrimary
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
                text = stringResource(R.string.dialog_preorder_select_title),
                textAlign = TextAlign.Center
            )
        }
        // The warning is keyed on earliestAllowed and serviceName, so it is recomputed only when
        // one of them changes. A null result means neither the warning nor its spacer is shown.
        val earliestAllowedTimeWarning = remember(state.earliestAllowed, state.serviceName) {
            getEarliestPreorderWarning(state.earliestAllowed, state.serviceName)
        }
        if (earliestAllowedTimeWarning != null) {
            EarliestAllowedPreorderWarning(warningText = earliestAllowedTimeWarning.getString())
            Space(verticalArrangement = 8.dp)
        }

        // The promo-code warning appears only when state carries a formatted validity end.
        if (state.promoCodeValidityUntilFormatted != null) {
            PromoCodeValidityWarning(isPreorder = true, state.promoCodeValidityUntilFormatted)
            Space(verticalArrangement = 8.dp)
        }

        // Each change in the picker updates selectedTime through onChange. Nothing reaches the
        // view model until confirm is tapped.
        DateTimePicker(
            selectedTime,
            state.earliestAllowed,
            state.latestAllowed,
            state.latestLimit,
            onChange = {
                selectedTime = it
            }
        )

        Space(verticalArrangement = 16.dp)

        // Tapping confirm sends whatever selectedTime holds at that moment as OnChangeDate. The
        // outcome comes back later as a command, not through this callback.
        LtgButton(
            text = stringResource(R.string.preorder_confirm_pickup_time),
            style = LtgButtonStyle.Primary,
            onClick = {
                onEvent(ChangeDateEvent.OnChangeDate(selectedTime))
            }
        )
    }
}

@Composable
private fun ColumnScope.DateTimePicker(
    time: ZonedDateTime,
    earliestAllowed: Duration,
    latestAllowed: Duration,
    latestLimit: ZonedDateTime,
    onChange: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory runs only when the view is first created, so setup receives the values from that
    // composition. No update block is given, so later changes to time or the limits are not pushed
    // into the existing view.
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally),
        factory = { ctx ->
            PreorderDatePickerView(ctx).apply {
                setup(
                    time,
                    earliestAllowed,
                    latestAllowed,
                    latestLimit
                )
                // Every time the user picks a value in the view, it is forwarded to the caller's
                // onChange.
                setOnChangeListener { onChange(it) }
            }
        }
    )
}

/**
 * Renders the sheet with ChangeDateState.DUMMY and an event handler that ignores every event.
 */
@DayNightPreview
@Composable
private fun DialogPreview() {
    PreviewAppTheme {
        ChangeDateDialog(
            state = ChangeDateState.DUMMY,
            onEvent = {}
        )
    }
}
