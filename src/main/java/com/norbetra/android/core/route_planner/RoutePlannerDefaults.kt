package com.norbetra.android.core.route_planner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

/**
 * Shared sizes, shapes and text styles for route planner fields. The getters read AppTheme, so
 * they work only inside composition.
 */
object RoutePlannerDefaults {

    val Height = 48.dp
    val ContainerShape: Shape
        @Composable get() = RoundedCornerShape(8.dp)
    val ContainerBackground: Color
        @Composable get() = AppTheme.colors.fillNeutralLightest

    val InputTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)
    val InputDisabledTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textTertiary)
    val PlaceholderTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textTertiary)

    // Icon size plus padding on both sides
    val StopLabelsWidth = 24.dp + 12.dp * 2
    /**
     * StopLabelsWidth repeats these values (24 + 12 * 2 = 48dp, the same as Height). Keep it in
     * step when changing either one.
     */
    val StopLabelIconSize = 24.dp
    val StopLabelIconPadding = 12.dp
    val StopIdTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normalBolder.copy(color = AppTheme.colors.fillBrand)
    val StopIdDisabledTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normalBolder.copy(color = AppTheme.colors.textTertiary)
}
