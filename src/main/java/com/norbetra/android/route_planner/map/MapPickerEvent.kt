package com.norbetra.android.route_planner.map

import com.norbetra.android.core.route_planner.map.MapStopScreenEvent

/**
 * Everything the map picker view model receives. Screen events are wrapped so one onEvent entry
 * handles all inputs.
 */
sealed interface MapPickerEvent {

    /** Wraps a [MapStopScreenEvent] coming from the map stop screen. */
    data class MapScreenEvent(val event: MapStopScreenEvent) : MapPickerEvent

    /** The screen is leaving the composition. */
    data object OnDispose : MapPickerEvent

    /** Top and bottom padding of the map, in pixels. */
    data class SetMapPadding(val top: Int, val bottom: Int) : MapPickerEvent
}
