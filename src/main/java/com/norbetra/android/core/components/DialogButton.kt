/*
 * Draws a dialog text button that wraps the Material 3 TextButton and shows its label in
 * AppTheme's smallBolder style. The preview renders an "Ok" button inside AppTheme.
 */
package com.norbetra.android.core.components

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * onClick comes last so callers can pass it as a trailing lambda, as the preview does. colors
 * default to the standard text button colors.
 */
@Composable
fun DialogButton(
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        Text(
            text = text,
            style = AppTheme.typography.smallBolder,
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewDialogButton() {
    AppTheme {
        DialogButton("Ok") { }
    }
}
