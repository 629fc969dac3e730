/*
 * Three fixed spacing presets for a stops widget, each giving vertical padding, a dot count, a
 * derived icon container width and a title text style taken from the theme.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme

sealed class StopsWidgetDensity(
    iconPadding: Dp,
    val verticalPadding: Dp,
    val dotCount: Int,
) {
    /**
     * Padding sits on both sides of a 24dp icon, so Comfort gives 4*2+24 = 32dp, while Compact and
     * SingleLine give 24dp.
     */
    val iconContainerWidth: Dp = iconPadding * 2 + 24.dp

    @Composable
    fun titleTextStyle(): TextStyle = when (this) {
        Comfort, Compact -> AppTheme.typography.normal
        SingleLine -> AppTheme.typography.small
    }

    data object Comfort : StopsWidgetDensity(iconPadding = 4.dp, verticalPadding = 12.dp, dotCount = 3)
    data object Compact : StopsWidgetDensity(iconPadding = 0.dp, verticalPadding = 8.dp, dotCount = 3)
    data object SingleLine : StopsWidgetDensity(iconPadding = 0.dp, verticalPadding = 6.dp, dotCount = 1)
}
