/*
 * Events the view sends the view model: map camera state changes, and wrapped shared stop-screen
 * events.
 */
package com.norbetra.android.pas.named_places.map

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.route_planner.map.MapStopScreenEvent

internal sealed interface NamedPlaceMapEvent : ViewEvent {

    data class OnMapUpdate(val state: MapState) : NamedPlaceMapEvent

    data class MapScreenEvent(val event: MapStopScreenEvent) : NamedPlaceMapEvent
}
