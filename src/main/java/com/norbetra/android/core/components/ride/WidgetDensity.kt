/*
 * Two density presets that differ only in icon padding.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public sealed class WidgetDensity(public val iconPadding: Dp) {

    public object Comfort : WidgetDensity(iconPadding = 4.dp)
    public object Compact : WidgetDensity(iconPadding = 0.dp)

    /**
     * Padding on both sides plus 24dp gives 32dp for Comfort and 24dp for Compact.
     */
    public val iconContainerWidth: Dp = iconPadding * 2 + 24.dp
}
