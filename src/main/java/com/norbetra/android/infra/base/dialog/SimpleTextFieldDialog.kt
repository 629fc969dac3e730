package com.norbetra.android.infra.base.dialog

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.R
import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.utils.DayNightPreview

/** Bottom sheet with a text field; the entered text is passed to [onTextChanged] when Done is clicked. */
@Composable
fun SimpleTextFieldDialog(
    title: String,
    initialText: String?,
    hint: String,
    onTextChanged: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is remembered with initialText as its key, so typed text survives recomposition
    // but resets when the caller passes a different initial value. A null initial value becomes an
    // empty string, and the collapsed selection puts the cursor at the end: for "abc" the range is
    // TextRange(3).
    val text = remember(initialText) {
       val text = initialText ?: ""
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }

    // Dismissing the sheet goes straight to onDismiss without calling onTextChanged, so any edits
    // are dropped.
    ThemedBottomSheetDialog(
        onDismiss = onDismiss
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header's close button also calls only onDismiss, so it discards edits in the
            // same way.
            BottomSheetHeader(
                title = title,
                onCloseClick = onDismiss
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The hint and the field share this fixed 80dp box, which places the field on top
                // of the hint rather than below it.
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isBlank is true for whitespace-only text such as "  ", so the hint stays
                    // visible until a non-space character is typed.
                    if (text.value.text.isBlank()) {

                        Text(
                            text = hint,
                            color = AppTheme.colors.tertiaryText,
                            style = AppTheme.typography.text16
                        )
                    }
                    // Remembering the requester keeps the same instance across recompositions, so
                    // the one attached to the field's modifier is the one the effect targets.
                    val requester = remember {
                        FocusRequester()
                    }
                    BasicTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier
                            .fillMaxSize()
                            .focusRequester(requester),
                        textStyle = AppTheme.typography.text16.copy(color = AppTheme.colors.primaryText),
                        maxLines = 10,
                        cursorBrush = SolidColor(AppTheme.colors.brandBlue)
                    )
                    // With Unit as its key, the effect runs once when the box enters composition.
                    // That happens after the focusRequester modifier is attached, so the field
                    // gains focus when the sheet opens.
                    LaunchedEffect(Unit) {
                        requester.requestFocus()
                    }
                }
                Space(10.dp)
                // Done hands over the current text, which can be blank, and only then dismisses
                // the sheet.
                StyledBaseButton(
                    text = stringResource(R.string.common_done),
                    style = BaseButtonStyle.Brand,
                    onClick = {
                        onTextChanged(text.value.text)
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
    BaseTheme {
        // The empty initial text leaves the field blank, so the preview shows the hint.
        SimpleTextFieldDialog("Safety pin", "", "Message", {}, {})
    }
}
