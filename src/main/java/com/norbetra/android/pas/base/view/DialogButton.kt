/*
 * Renders a Material text button labelled in the app's text14 medium style, plus a preview of it
 * inside PasTheme.
 */
package com.norbetra.android.pas.base.view

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * onClick comes last so callers can pass it as a trailing lambda, as the preview does; enabled and
 * colors pass straight through to TextButton.
 */
@Composable
fun DialogButton(
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TextButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        colors = colors
    ) {
        Text(
            text = text,
            style = AppTheme.typography.text14.medium()
        )
    }
}

/**
 * Preview only, with an empty click handler.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        DialogButton(
            text = "CLOSE"
        ) {
        }
    }
}
