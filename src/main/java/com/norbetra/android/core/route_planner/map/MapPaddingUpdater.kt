/*
 * Applies map padding from a fixed top inset and a measured height, after a short delay.
 */
package com.norbetra.android.core.route_planner.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

internal suspend fun updateMapPadding(
    mapTopPadding: Float,
    density: Density,
    onBottomPaddingChanged: (Int) -> Unit,
    size: IntSize,
    mapPadding: MutableState<PaddingValues>,
) {
    delay(50)
    mapPadding.value = PaddingValues(
        top = mapTopPadding.dp,
        bottom = with(density) { size.height.toDp() },
    )
    onBottomPaddingChanged(size.height)
}
