package com.norbetra.android.route_planner.screens.map

import com.norbetra.android.core.route_planner.map.MapStopScreenEvent
import com.norbetra.android.core.route_planner.map.MapStopScreenState

import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the map screen for stop selection
 */
interface MapStopScreenContract {
    /**
     * Current [MapStopScreenState] of the map screen
     */
    val mapScreenState: StateFlow<MapStopScreenState>

    /**
     * Send [MapStopScreenEvent] to update map screen
     */
    fun onEvent(event: MapStopScreenEvent)

    /**
     * Change top and bottom padding of the map
     */
    fun setMapPadding(top: Int, bottom: Int)

    /**
     * Releases the contract when the map screen is disposed
     */
    fun onCleared()
}
