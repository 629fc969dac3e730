/*
 * Draws the state of SpecialRequestsViewModel and sends every user action back to it as a
 * SpecialRequestEvent. The screen never changes requests or the note itself. The view model's
 * state decides between shimmer rows and content and whether the note editor is open. The discard
 * confirmation is this composable's own state, turned on by a single command and turned off
 * locally.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequestOption
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequest
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequestOption
import com.norbetra.android.open_api.generated.models.TierCtaPart

/**
 * Full-screen editor of the special requests and the note for the driver. Back asks the view model,
 * which either closes the screen or asks to confirm discarding the changes.
 */
@Composable
internal fun SpecialRequestsScreen(viewModel: SpecialRequestsViewModel) {
    // The value is read again on every recomposition, so the branches below always see the latest
    // state.
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.getOnEvent()

    // This flag lives only in this composition and is not part of the view model state.
    var showDiscardConfirm by remember { mutableStateOf(false) }
    viewModel.collectCommand { command ->
        when (command) {
            SpecialRequestsCommand.ShowDiscardChangesConfirm -> showDiscardConfirm = true
        }
    }

    // System back and the toolbar close button send the same event, so both are handled the same
    // way.
    BackHandler { onEvent(SpecialRequestEvent.OnBackPressed) }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.requests),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { onEvent(SpecialRequestEvent.OnBackPressed) },
    ) {
        // Any state other than Content shows three placeholder rows.
        when (state) {
            is MVIState.Content -> SpecialRequestsContent(state.content, onEvent)
            else -> Column(modifier = Modifier.fillMaxSize()) {
                SpecialRequestShimmerRow()
                SpecialRequestShimmerRow()
                SpecialRequestShimmerRow()
            }
        }
    }

    // The note editor is drawn over the screen only while the content is ready and isEditingNote
    // is set.
    val content = (state as? MVIState.Content)?.content
    if (content != null && content.isEditingNote) {
        // Dismissing sends NoteEditCancelled, so the view model decides when the sheet goes away.
        NoteEditBottomSheet(
            note = content.note,
            placeholder = content.notePlaceholder,
            onDismiss = { onEvent(SpecialRequestEvent.NoteEditCancelled) },
            onSubmit = { onEvent(SpecialRequestEvent.NoteEditSubmitted(it)) },
        )
    }

    if (showDiscardConfirm) {
        // Confirming hides the dialog before sending DiscardChangesConfirmed. The back button and
        // a dismiss request only hide it.
        LtgAlertDialog(
            onDismissRequest = { showDiscardConfirm = false },
            confirmButton = LtgDialogButtonConfig(
                text = stringResource(R.string.special_requests_discard),
                style = LtgButtonStyle.Primary,
                onClick = {
                    showDiscardConfirm = false
                    onEvent(SpecialRequestEvent.DiscardChangesConfirmed)
                },
            ),
            dismissButton = LtgDialogButtonConfig(
                text = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = { showDiscardConfirm = false },
            ),
            title = stringResource(R.string.special_requests_discard_title),
            text = stringResource(R.string.special_requests_discard_message),
        )
    }
}

@Composable
private fun SpecialRequestsContent(
    state: SpecialRequestState,
    onEvent: (SpecialRequestEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the list the space that is left, so the save button stays visible below
        // it.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // While the requests load, one shimmer row replaces the rows and the clear button, but
            // the disclaimer and the note row still show.
            if (state.isLoadingRequests) {
                item { SpecialRequestShimmerRow() }
            } else {
                // Rows are keyed by option id, which Compose requires to be unique in the list. A
                // selected row is always enabled. An unselected row follows
                // isEnabledWhenUnselected.
                items(state.requests, key = { it.option.id }) { data ->
                    SpecialRequestRow(
                        data = data,
                        enabled = data.requestValue != null || state.isEnabledWhenUnselected(),
                        onEvent = onEvent,
                    )
                }
                // The clear button shows only when at least one request is selected.
                if (state.selectedCount > 0) {
                    item {
                        TextButton(onClick = { onEvent(SpecialRequestEvent.ClearSelectedRequests) }) {
                            Text(text = stringResource(R.string.special_requests_clear))
                        }
                    }
                }
            }
            // The whole disclaimer shows as one text. Each TierCtaPart then adds a button that
            // sends its tierId and service; other parts add none.
            state.disclaimerText?.let { disclaimer ->
                item {
                    Text(
                        modifier = Modifier.padding(vertical = 8.dp),
                        text = disclaimer.completeText,
                        style = AppTheme.typography.sizeUnspecified,
                        color = AppTheme.colors.textPrimary,
                    )
                    disclaimer.parts.filterIsInstance<TierCtaPart>().forEach { part ->
                        TextButton(onClick = { onEvent(SpecialRequestEvent.SwitchToTier(part.tierId, part.service)) }) {
                            Text(text = part.label)
                        }
                    }
                }
            }
            // The note row is always the last item, whether or not requests have loaded.
            item {
                NoteRow(
                    note = state.note,
                    onEdit = { onEvent(SpecialRequestEvent.NoteEditingClicked) },
                    onClear = { onEvent(SpecialRequestEvent.ClearNote) },
                )
            }
        }
        // Save sits outside the list and only sends Submit; the view model does the saving.
        LtgButton(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(R.string.common_save),
            style = LtgButtonStyle.Primary,
            onClick = { onEvent(SpecialRequestEvent.Submit) },
        )
    }
}

/**
 * A yes/no option is a checkbox; a counted option has minus and plus buttons kept within the
 * option's min and max.
 */
@Composable
private fun SpecialRequestRow(
    data: RequestData,
    enabled: Boolean,
    onEvent: (SpecialRequestEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = data.option.name, color = AppTheme.colors.textPrimary)
            Text(text = data.option.description, color = AppTheme.colors.textSecondary)
        }
        // A checkbox counts as checked whenever the row has any request value.
        when (val option = data.option) {
            is BooleanSpecialRequestOption -> Checkbox(
                checked = data.requestValue != null,
                enabled = enabled,
                onCheckedChange = { onEvent(SpecialRequestEvent.ToggleBooleanOption(option, it)) },
            )

            is NumericalSpecialRequestOption -> {
                // An unselected counted option shows its min. For example, with min 0, max 3 and
                // no value, it shows 0, minus is off, and plus sends 1.
                val value = (data.requestValue as? NumericalSpecialRequest)?.value ?: option.min
                // Minus depends only on the lower bound, so it ignores whether the row is enabled.
                TextButton(
                    enabled = value > option.min,
                    onClick = { onEvent(SpecialRequestEvent.UpdateNumberedOption(option, value - 1)) },
                ) { Text(text = "−") }
                Text(text = value.toString(), color = AppTheme.colors.textPrimary)
                // Plus needs the row enabled and the value below max. At value 3 with max 3, it is
                // off.
                TextButton(
                    enabled = enabled && value < option.max,
                    onClick = { onEvent(SpecialRequestEvent.UpdateNumberedOption(option, value + 1)) },
                ) { Text(text = "+") }
            }
        }
    }
}

@Composable
private fun NoteRow(
    note: String,
    onEdit: () -> Unit,
    onClear: () -> Unit,
) {
    // The whole row opens the editor. The clear button inside it handles its own click.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onEdit)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(R.string.note_for_driver), color = AppTheme.colors.textPrimary)
            // An empty note shows only the label, with no clear button.
            if (note.isNotEmpty()) {
                Text(text = note, color = AppTheme.colors.textSecondary)
            }
        }
        if (note.isNotEmpty()) {
            TextButton(onClick = onClear) {
                Text(text = stringResource(R.string.special_requests_clear))
            }
        }
    }
}
