/*
 * Lists the user actions the map stop screen emits; only point selection carries data, the chosen
 * PointPickerItem.
 */
package com.norbetra.android.core.route_planner.map

import com.norbetra.android.core.mvi.ViewEvent

sealed interface MapStopScreenEvent : ViewEvent {
    data object OnConfirm : MapStopScreenEvent
    data object OnEdit : MapStopScreenEvent
    data object InitMap : MapStopScreenEvent
    data object OnCenteringClicked : MapStopScreenEvent
    data object OnBack : MapStopScreenEvent
    data class OnPointSelected(val point: PointPickerItem) : MapStopScreenEvent
}
