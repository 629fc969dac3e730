/*
 * Dialog title and body text helpers. Each resource overload resolves its string and calls the
 * String version, so styling lives in one place.
 */
package com.norbetra.android.base.components

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.theme.AppTheme

@Composable
fun DialogTitle(@StringRes id: Int) {
    DialogTitle(stringResource(id))
}

@Composable
fun DialogTitle(text: String) {
    // Titles use primary text colour; bodies use the dimmer secondary colour at a smaller size.
    Text(text, color = AppTheme.colors.textPrimary, style = AppTheme.typography.xLargeBolder)
}

@Composable
fun DialogSimpleBody(@StringRes id: Int) {
    DialogSimpleBody(stringResource(id))
}

@Composable
fun DialogSimpleBody(text: String) {
    Text(text, color = AppTheme.colors.textSecondary, style = AppTheme.typography.small)
}
