package com.norbetra.android.pas.feature.order.overview.requests

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.compose.annotatedStringResource
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.feature.order.R

private const val NOTE_CHAR_LIMIT = 300

/**
 * Bottom sheet with a text input for editing a note to the driver.
 * Input is limited to [NOTE_CHAR_LIMIT] characters, a Clear button appears only when the field is non-empty,
 * and the text field is focused with the cursor at the end unless TalkBack is enabled.
 *
 * @param note The current note to be edited.
 * @param placeholder The placeholder text to be shown when the text is empty.
 * @param onDismiss Called when the sheet should be dismissed.
 * @param onSubmit Called when the user taps Done; receives the new note text.
 */
@Composable
internal fun NoteEditBottomSheet(
    note: String,
    placeholder: StringHolder?,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    // Skipping the partially expanded state opens the sheet fully, with the six-line field and
    // Done button in view.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val focusRequester = remember { FocusRequester() }

    val isTalkBackEnabled = isTalkBackEnabled()
    // The back handler is enabled only while the sheet is visible, so back presses otherwise reach
    // the handlers beneath it.
    BackHandler(sheetState.isVisible) { onDismiss() }
    // With TalkBack enabled the text field is not focused automatically.
    // Otherwise focus it explicitly so the cursor is in the text field immediately and
    // the keyboard is shown.
    if (!isTalkBackEnabled) {
        // Keyed on Unit, so focus is requested once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Dismissing the sheet calls only onDismiss, so edits are dropped unless Done was tapped.
    LtgModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        NoteEditBottomSheetContent(
            note = note,
            placeholder = placeholder,
            focusRequester = focusRequester,
            onSubmit = onSubmit
        )
    }
}

@Composable
private fun ColumnScope.NoteEditBottomSheetContent(
    note: String,
    placeholder: StringHolder?,
    focusRequester: FocusRequester,
    onSubmit: (String) -> Unit,
) {
    // Local editing state, reset whenever the note changes; the cursor starts at the end of the text.
    var textFieldValue by remember(note) {
        // For "Please call me at gate" (22 chars) the cursor starts at 22. Edits not yet submitted
        // are lost if the caller passes a different note.
        mutableStateOf(TextFieldValue(text = note, selection = TextRange(note.length)))
    }

    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics { heading() },
            text = stringResource(R.string.write_note_to_driver),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder
        )

        if (textFieldValue.text.isNotEmpty()) {
            Text(
                modifier = Modifier.clickable(role = Role.Button) {
                    // The text is emptied locally only; the caller sees the change only when Done
                    // submits the empty string.
                    textFieldValue = TextFieldValue("")
                },
                text = stringResource(R.string.common_clear),
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.normal
            )
        }
    }

    Space(16.dp)

    // Text over NOTE_CHAR_LIMIT is cut to its first 300 chars, so pasting 350 chars keeps only the
    // first 300. Chars are UTF-16 units, so an emoji outside the BMP counts as 2.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = textFieldValue,
        onValueChange = { newValue ->
            textFieldValue = newValue.copy(text = newValue.text.take(NOTE_CHAR_LIMIT))
        },
        textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
        placeholder = {
            placeholder?.let {
                Text(
                    text = getString(it),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.normal
                )
            }
        },
        maxLines = 6,
        minLines = 6
    )

    Space(16.dp)

    Text(
        text = annotatedStringResource(R.string.note_to_driver_warning),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.small
    )

    Space(16.dp)

    // imePadding keeps Done above the keyboard, which the focus request below opens.
    LtgButton(
        modifier = Modifier.imePadding(),
        text = stringResource(R.string.common_done),
        style = LtgButtonStyle.Primary,
        onClick = { onSubmit(textFieldValue.text) }
    )
}

@DayNightPreview
@Composable
private fun PreviewEmpty() =
    AppTheme {
        // The content needs a ColumnScope receiver, so previews wrap it in a Column; no sheet is
        // shown and the FocusRequester is never used.
        Column(modifier = Modifier.fillMaxSize()) {
            NoteEditBottomSheetContent(
                note = "",
                placeholder = StringResource(R.string.write_note_to_driver),
                focusRequester = FocusRequester()
            ) {}
        }
    }

@DayNightPreview
@Composable
private fun PreviewFilled() =
    AppTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            NoteEditBottomSheetContent(
                note = "Please call me at gate",
                placeholder = StringResource(R.string.write_note_to_driver),
                focusRequester = FocusRequester()
            ) {}
        }
    }
