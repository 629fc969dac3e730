/*
 * Shows a bottom-sheet dialog with a title header, a multi-line text field and a Done button.
 * Edits stay in local Compose state, and the caller receives the text only when Done is tapped,
 * followed by a dismiss request. The header's cancel action and dismissing the sheet both call
 * onDismiss without reporting any text.
 */
package com.norbetra.android.base.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.components.LtgButton
import com.norbetra.android.base.components.LtgButtonStyle
import com.norbetra.android.base.components.ThemedBottomSheetDialog
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun SimpleTextFieldDialog(
    title: String,
    initialText: String?,
    hint: String,
    onTextChanged: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on initialText, so a new initialText from the caller resets the field and drops any
    // edits. Null becomes an empty string, and the cursor starts at the end: "abc" gives
    // TextRange(3), so typing appends.
    var text by remember(initialText) {
        mutableStateOf(initialText.orEmpty().let {
            TextFieldValue(it, TextRange(it.length))
        })
    }

    ThemedBottomSheetDialog(onDismissRequest = onDismiss) {
        Column {
            BottomSheetHeader(title = title, onCancel = onDismiss)

            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                ) {

                    // The hint shares the Box with the field and is drawn beneath it. It shows for
                    // whitespace-only text too, because isBlank is true for "  ".
                    if (text.text.isBlank()) {
                        Text(
                            text = hint,
                            color = AppTheme.colors.textTertiary,
                            style = AppTheme.typography.normal,
                        )
                    }

                    // Remembered so the same requester survives recomposition. It must be attached
                    // through the field's modifier before requestFocus runs.
                    val focusRequester = remember { FocusRequester() }
                    val textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)
                    BasicTextField(
                        value = text,
                        onValueChange = { text = it },
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester),
                        textStyle = textStyle,
                        maxLines = 10,
                        cursorBrush = SolidColor(AppTheme.colors.fillBrand),
                    )

                    // Keyed on Unit, so it runs once when the dialog enters composition and
                    // focuses the field on open.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                }

                Space(10.dp)
                // Reports only the plain string, without the selection, and does so before asking
                // the dialog to close.
                LtgButton(text = stringResource(R.string.common_done), style = LtgButtonStyle.Primary, onClick = {
                    onTextChanged(text.text)
                    onDismiss()
                })
            }
        }

    }

}

/**
 * Renders the dialog inside BaseTheme with empty inputs, so the blank-text hint branch is taken.
 */
@DayNightPreview
@Composable
private fun PreviewDialog() {
    BaseTheme {
        SimpleTextFieldDialog(
            title = "",
            initialText = "",
            hint = "",
            onTextChanged = { },
            onDismiss = { }
        )
    }
}
