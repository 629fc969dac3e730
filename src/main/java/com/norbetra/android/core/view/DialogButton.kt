/*
 * Provides a text button for dialogs that shows its label in the app's small bold style, plus a
 * day and night preview.
 */
package com.norbetra.android.core.view

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun DialogButton(
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Enabled state and colors go straight to TextButton; by default the button is enabled and
    // uses the standard text button colors.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        Text(text = text, style = AppTheme.typography.smallBolder)
    }
}

/**
 * Renders a sample Confirm button with a click that does nothing.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        DialogButton(
            text = "Confirm",
            onClick = {},
        )
    }
}
