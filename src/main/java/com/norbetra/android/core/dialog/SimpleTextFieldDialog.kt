/*
 * Shows a bottom-sheet dialog with a multi-line text field that starts filled with the given text
 * and takes focus when it opens. Edits stay in a remembered TextFieldValue inside this composable.
 * Only the done button passes the final string to onTextChanged, and it then calls onDismiss. The
 * header and the sheet's own dismiss request call only onDismiss, so closing the dialog that way
 * drops the edits.
 */
package com.norbetra.android.core.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
fun SimpleTextFieldDialog(
    title: String,
    initialText: String?,
    hint: String,
    onTextChanged: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The state is keyed on initialText, so a new value from the caller resets the field and
    // discards typing. Null becomes an empty string. The cursor starts at the end: for "abc" the
    // range is TextRange(3), so typing appends.
    val state = remember(initialText) {
        val text = initialText.orEmpty()
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }
    ThemedBottomSheetDialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.imePadding()
        ) {
            BottomSheetHeader(title = title, onDismiss)
            Column(
                Modifier.padding(16.dp)
            ) {
                Box(Modifier.fillMaxWidth().height(80.dp)) {
                    // The hint sits under the field in the same Box and shows for blank text,
                    // including whitespace-only text such as "  ", not just for empty text.
                    if (state.value.text.isBlank()) {
                        Text(
                            text = hint,
                            color = AppTheme.colors.textTertiary,
                            style = AppTheme.typography.normal
                        )
                    }
                    val focusRequester = remember { FocusRequester() }
                    BasicTextField(
                        value = state.value,
                        onValueChange = { state.value = it },
                        modifier = Modifier.fillMaxSize()
                            .focusRequester(focusRequester),
                        textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
                        maxLines = 10,
                        cursorBrush = SolidColor(AppTheme.colors.fillBrand)
                    )
                    // The Unit key makes this run only once, when the dialog enters composition
                    // and after the modifier above has attached the requester. This raises the
                    // keyboard without a tap.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                }
                Space(height = 10.dp)
                LtgButton(
                    text = stringResource(id = R.string.common_done),
                    style = LtgButtonStyle.Primary,
                    onClick = {
                        onTextChanged(state.value.text)
                        onDismiss()
                    }
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewDialog() {
    AppTheme {
        // An empty initial text makes the preview show the hint.
        SimpleTextFieldDialog("Title", "", "Hint", {}, {})
    }
}
