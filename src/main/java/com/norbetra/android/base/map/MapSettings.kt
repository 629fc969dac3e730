/*
 * Groups the bearing toggle, centering mode and padding into one immutable settings value.
 */
package com.norbetra.android.base.map
import com.norbetra.android.core.map.MapPadding

internal data class MapSettings(
    val isBearingOn: Boolean,
    val centeringMode: CenteringMode,
    val mapPadding: MapPadding,
)
