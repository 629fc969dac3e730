/*
 * Wraps the given composable content in AppTheme, adding nothing else.
 */
package com.norbetra.android.core.theme

import androidx.compose.runtime.Composable

@Composable
fun PasTheme(
    content: @Composable () -> Unit
) {
    AppTheme(
        content = content
    )
}
