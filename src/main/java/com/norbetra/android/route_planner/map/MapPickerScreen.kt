/*
 * Hosts the map stop screen for a MapPickerViewModel. It collects the view model's state in a
 * lifecycle-aware way and wraps every screen event in MapPickerEvent. It also reports the map
 * padding, using the status bar height as the top inset.
 */
package com.norbetra.android.route_planner.map

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.route_planner.map.MapStopScreen
import com.norbetra.android.core.utils.toPx

@Composable
public fun MapPickerScreen(viewModel: MapPickerViewModel, pickerTopPadding: Dp = 0.dp) {
    val state by viewModel.mapScreenState.collectAsStateWithLifecycle()
    val statusBarTopPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // The status bar inset stays in Dp for the screen layout but is converted to whole pixels for
    // the padding event, because SetMapPadding takes Int pixels.
    val statusBarTopPaddingPx = statusBarTopPadding.toPx().toInt()

    // Notify the view model when the screen leaves the composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onEvent(MapPickerEvent.OnDispose) }
    }

    MapStopScreen(
        data = state,
        onEvent = { event -> viewModel.onEvent(MapPickerEvent.MapScreenEvent(event)) },
        onBottomPaddingChanged = { bottom ->
            viewModel.onEvent(MapPickerEvent.SetMapPadding(top = statusBarTopPaddingPx, bottom = bottom))
        },
        pickerTopPadding = pickerTopPadding,
        mapTopPadding = statusBarTopPadding,
    )
}
