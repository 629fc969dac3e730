/*
 * Shows the stop map screen for a contract: it collects the contract's state with lifecycle
 * awareness and forwards events. On each bottom padding report it sets the map's top padding to
 * the status bar height and its bottom padding to the report plus the extra bottomPadding, all in
 * pixels. Leaving composition calls the contract's onCleared.
 */
package com.norbetra.android.route_planner.screens.map

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.route_planner.map.MapStopScreen
import com.norbetra.android.core.utils.toPx

/**
 * Map screen for selecting map place for the stop
 *
 * @param contract [MapStopScreenContract]
 * @param bottomPadding extra space that should not be occupied by map
 */
@Composable
fun MapScreen(
    contract: MapStopScreenContract,
    bottomPadding: Dp = 0.dp
) {
    val state = contract.mapScreenState.collectAsStateWithLifecycle()

    val statusBarHeightPx = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().toPx().toInt()

    DisposableEffect(Unit) {
        onDispose {
            contract.onCleared()
        }
    }

    val bottomPaddingPx = bottomPadding.toPx().toInt()
    MapStopScreen(
        data = state.value,
        onEvent = contract::onEvent,
        onBottomPaddingChanged = { contract.setMapPadding(statusBarHeightPx, it + bottomPaddingPx) },
    )
}
