/*
 * Shared state for the multi-stop screens: the live stop list, whether confirming is possible, and
 * a per-stop type lookup. It also offers the MultiStopReducer operations it inherits.
 */
package com.norbetra.android.route_planner.screens

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.reducers.MultiStopReducer
import kotlinx.coroutines.flow.StateFlow

interface MultiStopFlowProvider : MultiStopReducer {
    val currentStops: StateFlow<List<StopItem>>
    val canConfirm: StateFlow<Boolean>

    fun resolveType(stopId: StopId): StopType
}
