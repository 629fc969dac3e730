/*
 * Shared sizes, shapes, colors and text styles for the route planner fields. Fixed dp sizes are
 * plain values, while every theme-dependent value is a @Composable getter that reads AppTheme on
 * each access, so it can only be read during composition and follows the current theme.
 */
package com.norbetra.android.core.route_planner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

object RoutePlannerDefaults {

    val height = 48.dp
    val containerShape: Shape
        @Composable get() = RoundedCornerShape(8.dp)
    val containerBackground: Color
        @Composable get() = AppTheme.colors.fillNeutralLightest

    val inputTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary)
    /**
     * Disabled input text uses the same tertiary color as the placeholder, so a disabled field's
     * text looks like placeholder text.
     */
    val inputDisabledTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textTertiary)
    val placeholderTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normal.copy(color = AppTheme.colors.textTertiary)

    // Icon size plus padding on both sides
    val stopLabelsWidth = 24.dp + 12.dp * 2
    /**
     * stopLabelsWidth repeats these values (24 + 12 * 2 = 48dp, the same as height). Keep it in
     * step when changing either one.
     */
    val stopLabelIconSize = 24.dp
    val stopLabelIconPadding = 12.dp
    val stopIdTextStyle: TextStyle
        /**
         * Stop ids use the bolder style in the brand color, and the disabled variant falls back to
         * tertiary text.
         */
        @Composable get() = AppTheme.typography.normalBolder.copy(color = AppTheme.colors.fillBrand)
    val stopIdDisabledTextStyle: TextStyle
        @Composable get() = AppTheme.typography.normalBolder.copy(color = AppTheme.colors.textTertiary)
}
