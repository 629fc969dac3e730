/*
 * Holds the shared item padding and title styling for ride-detail sections. The title style and
 * color are composable getters, so they read the current AppTheme on every access and can only be
 * read inside composition.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme

internal object SectionDefaults {
    val itemsPadding: Dp = 12.dp

    val titleStyle: TextStyle
        @Composable
        get() = AppTheme.typography.normalBolder

    val titleColor: Color
        @Composable
        get() = AppTheme.colors.textPrimary
}
