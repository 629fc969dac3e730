/*
 * Two icon spacing presets whose container width follows from their padding.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class WidgetDensity(val iconPadding: Dp) {
    /**
     * Padding on both sides plus 24dp: Comfort is 4·2+24 = 32dp, and Compact is 24dp.
     */
    val iconContainerWidth = iconPadding * 2 + 24.dp

    object Comfort : WidgetDensity(4.dp)
    object Compact : WidgetDensity(0.dp)
}
