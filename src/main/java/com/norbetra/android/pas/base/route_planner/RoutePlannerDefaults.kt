/*
 * Holds the sizes, shape, colors and text styles shared by route planner composables. Fixed sizes
 * are plain Dp values, while theme-dependent values are composable getters that read AppTheme on
 * each call, so they follow the current theme.
 */
package com.norbetra.android.pas.base.route_planner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

object RoutePlannerDefaults {

    val Height = 48.dp

    val StopLabelIconSize = 24.dp

    val StopLabelIconPadding = 12.dp

    /**
     * Width of the label column is the icon plus padding on both sides: 24 + 12 × 2 = 48dp, the
     * same as Height.
     */
    val StopLabelsWidth = StopLabelIconSize + StopLabelIconPadding * 2

    val ContainerShape: Shape
        @Composable
        get() = RoundedCornerShape(8.dp)

    val ContainerBackground: Color
        @Composable
        get() = AppTheme.colors.lightAccent

    val InputTextStyle: TextStyle
        @Composable
        get() = AppTheme.typography.text16.copy(
            color = AppTheme.colors.primaryText,
        )

    /**
     * Same as InputTextStyle except for the tertiary text color used for disabled input.
     */
    val InputDisabledTextStyle: TextStyle
        @Composable
        get() = AppTheme.typography.text16.copy(
            color = AppTheme.colors.tertiaryText,
        )

    val PlaceholderTextStyle: TextStyle
        @Composable
        get() = AppTheme.typography.text16
            .copy(
                color = AppTheme.colors.tertiaryText,
            )

    val StopIdTextStyle: TextStyle
        @Composable
        get() = AppTheme.typography.text16
            .medium()
            .copy(
                color = AppTheme.colors.brandBlue,
            )

    /**
     * Medium weight like StopIdTextStyle, but with the tertiary color instead of brand blue.
     */
    val StopIdDisabledTextStyle: TextStyle
        @Composable
        get() = AppTheme.typography.text16
            .medium()
            .copy(
                color = AppTheme.colors.tertiaryText,
            )
}
