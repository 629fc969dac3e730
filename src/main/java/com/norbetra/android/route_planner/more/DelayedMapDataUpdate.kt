package com.norbetra.android.route_planner.more

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the map layer, waits briefly and then shows it again with the new [MoreStopsMapData].
 */
internal class DelayedMapDataUpdate(
    private val visibilityState: MutableState<Boolean>,
    private val dataState: MutableState<MoreStopsMapData>,
) {
    /**
     * The data changes only while the layer is hidden. If the coroutine is cancelled during the
     * delay, the layer stays hidden and the data stays unchanged.
     */
    suspend operator fun invoke(data: MoreStopsMapData) {
        visibilityState.value = false
        delay(200)
        dataState.value = data
        visibilityState.value = true
    }
}
