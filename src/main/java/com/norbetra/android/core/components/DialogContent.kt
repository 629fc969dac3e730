/*
 * Dialog title and body text composables, each accepting a string resource ID or a plain string
 * and styled from the app theme.
 */
package com.norbetra.android.core.components

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.theme.AppTheme

/**
 * Resolves the resource in composition, then delegates so both overloads share one styling.
 */
@Composable
fun DialogTitle(@StringRes id: Int) = DialogTitle(stringResource(id))

@Composable
fun DialogTitle(text: String) {
    Text(
        text = text,
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.xLargeBolder,
    )
}

@Composable
fun DialogSimpleBody(@StringRes id: Int) = DialogSimpleBody(stringResource(id))

@Composable
fun DialogSimpleBody(text: String) {
    // Secondary color and small type keep the body visually beneath the title.
    Text(
        text = text,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.small,
    )
}
