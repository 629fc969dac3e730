/*
 * Draws a themed placeholder under the editable text, reading the shared TextFieldState on each
 * composition so the hint disappears once any text is entered.
 */
package com.norbetra.android.core.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme

/**
 * Only reads the given state, which the text field itself edits.
 */
private class InputAreaDecorator(
    private val inputState: TextFieldState
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable (() -> Unit)) {
        Box {
            // Placeholder is shown under the inner text field while the input is empty
            if (inputState.text.isEmpty()) {
                Text(
                    text = stringResource(R.string.ride_chat_message_placeholder),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.normal
                )
            }
            // Placed last so the Box draws the field above the placeholder.
            innerTextField()
        }
    }
}
