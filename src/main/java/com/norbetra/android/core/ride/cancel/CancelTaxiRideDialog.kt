/*
 * Shows a bottom sheet for cancelling a taxi ride. The public composable takes the MVI state and
 * an event callback from the view model and passes them to a stateless overload. That overload
 * wraps the content in a progress container, so loading and error states, including retry, are
 * handled before any reasons appear. Once content arrives, the sheet lists the reasons as radio
 * rows. Picking one reveals a comment field and a cancel button that sends the reason id and
 * comment as one event; with nothing picked, only a back button that dismisses the sheet is shown.
 * The selection and the comment text are UI state remembered inside the sheet content, not held by
 * the view model.
 */
package com.norbetra.android.core.ride.cancel

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.LtgInput
import com.norbetra.android.core.components.LtgRadioButtonDefaults
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.TaxiRideCancellationReason
import com.norbetra.android.open_api.generated.models.TaxiRideCancellationReasons
import kotlinx.coroutines.delay

@Composable
fun CancelTaxiRideDialog(
    viewModel: CancelTaxiRideViewModel,
    onDismiss: () -> Unit,
) {
    // Both values are read here so the private overload never sees the view model, which is what
    // lets the previews drive it with plain state.
    val onEvent = viewModel.getOnEvent()
    val state by viewModel.collectStateWithLifecycle()
    CancelTaxiRideDialog(
        state = state,
        onEvent = onEvent,
        onDismiss = onDismiss,
    )
}

@Composable
private fun CancelTaxiRideDialog(
    state: MVIState<CancelTaxiRideState>,
    onEvent: (CancelTaxiRideEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // With partial expansion skipped, the sheet opens straight to its full height and has no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LtgModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
    ) {
        // The minimum height of 144 dp keeps the sheet from collapsing to a sliver while the
        // loading or error view is shown. Of the state handed to the trailing lambda, only the
        // reasons are passed on.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(CancelTaxiRideEvent.OnRetry) },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 144.dp),
        ) { data ->
            SheetContent(
                data = data.reasons,
                onEvent = onEvent,
                onDismiss = onDismiss,
            )
        }
    }
}

@Composable
private fun SheetContent(
    data: TaxiRideCancellationReasons,
    onEvent: (CancelTaxiRideEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Holds the id of the chosen reason, or null until the user taps a row. Rows only ever set it,
    // so once a reason is picked it never returns to null while this composable stays in
    // composition.
    var selectedReason by remember { mutableStateOf<String?>(null) }
    Column {
        Text(
            text = data.title,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )
        Space(8.dp)
        Text(
            text = data.disclaimer,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small,
        )
        Space(16.dp)
        // A weight with fill = false lets the list shrink and scroll when height runs short,
        // keeping the comment field and button visible, without stretching a short list.
        // selectableGroup marks the rows as one radio group for accessibility.
        Column(
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .selectableGroup(),
        ) {
            // Rows are matched by id, so two reasons sharing an id would both show as selected.
            for (reason in data.reasons) {
                ReasonOptionRow(
                    title = reason.text,
                    isSelected = selectedReason == reason.id,
                    onSelect = { selectedReason = reason.id },
                )
            }
        }
        // The text state is created outside AnimatedContent so typed text is kept while the
        // content swaps.
        val commentState = rememberTextFieldState()
        // The target is a boolean, so only the first pick animates. Switching between reasons
        // keeps it true and causes no transition.
        AnimatedContent(selectedReason != null, label = "") { selected ->
            Column {
                if (selected) {
                    Space(12.dp)
                    val hint = stringResource(R.string.add_your_comment)
                    LtgInput(
                        state = commentState,
                        lineLimits = TextFieldLineLimits.MultiLine(maxHeightInLines = 4),
                        description = hint,
                        showCancelIcon = true,
                        label = hint,
                    )
                }
                // This spacer sits in both branches, so the gap above the button stays the same
                // whichever branch is shown.
                Space(16.dp)
                if (selected) {
                    val text = stringResource(R.string.cancel_ride)
                    // The cancel button exists only in the selected branch, and selection never
                    // goes back to null, so the non-null assertion holds on click. The comment is
                    // read at click time, not when the button is composed.
                    LtgButton(
                        text = text,
                        style = LtgButtonStyle.ErrorInverted,
                        onClick = {
                            onEvent(
                                CancelTaxiRideEvent.OnCancelTaxi(
                                    reasonId = selectedReason!!,
                                    comment = commentState.text.toString(),
                                ),
                            )
                        },
                    )
                } else {
                    // Going back only calls onDismiss and sends no event to the view model.
                    val text = stringResource(R.string.common_back)
                    LtgButton(
                        text = text,
                        style = LtgButtonStyle.Secondary,
                        onClick = { onDismiss() },
                    )
                }
            }
        }
    }
}

/**
 * The whole row is the click target and carries the radio-button role, so tapping the title also
 * selects it.
 */
@Composable
fun ReasonOptionRow(
    title: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = onSelect,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onClick set to null, the radio button handles no clicks itself. It only draws the
        // state, and the row's selectable modifier handles taps.
        RadioButton(
            selected = isSelected,
            onClick = null,
            colors = LtgRadioButtonDefaults.colors,
        )
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Sample data for the previews, with four reasons whose ids run from "1" to "4".
 */
private val taxiRideCancellationPreviewData = TaxiRideCancellationReasons(
    title = "Vyberte důvod zrušení",
    disclaimer = "Zrušení objednávky po více než 3 minutách od začátku jízdy může mít za následek storno poplatek 50 Kč",
    reasons = listOf(
        TaxiRideCancellationReason("1", "Řidič má velké zpoždění"),
        TaxiRideCancellationReason("2", "Změnily se mi plány"),
        TaxiRideCancellationReason("3", "Chtěl jsem to vyzkoušet"),
        TaxiRideCancellationReason("4", "Jiný důvod"),
    ),
)

/**
 * Renders the sheet content alone, in a rounded box padded like a sheet. Because the callbacks do
 * nothing, selection and typing can be tried but cancel and back have no effect.
 */
@DayNightPreview
@Composable
private fun PreviewCancelDialogContent() {
    PreviewAppTheme {
        Box(
            Modifier
                .background(color = AppTheme.colors.bg1dp, shape = RoundedCornerShape(16.dp))
                .padding(16.dp),
        ) {
            SheetContent(taxiRideCancellationPreviewData, {}, {})
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewCancelDialog() {
    // The state is kept in a remembered mutable state so the effect below can replace it and
    // trigger recomposition.
    val state = remember { mutableStateOf<MVIState<CancelTaxiRideState>>(MVIState.Loading) }
    // Shows the loading state first, then the reasons
    LaunchedEffect(Unit) {
        // The delay is in milliseconds. The effect is keyed on Unit, so it runs once each time the
        // preview enters composition.
        delay(3000)
        state.value = MVIState.Content(
            CancelTaxiRideState(
                reasons = taxiRideCancellationPreviewData,
            ),
        )
    }

    PreviewAppTheme {
        // The no-op callbacks mean retry and dismiss do nothing in the preview.
        CancelTaxiRideDialog(
            state = state.value,
            onEvent = {},
            onDismiss = {},
        )
    }
}
