/*
 * Sealed set of events the map stop screen sends, so a `when` over them can cover every case
 * without an else branch.
 */
package com.norbetra.android.pas.base.route_planner.map

import com.norbetra.android.core.mvi.ViewEvent

sealed interface MapStopScreenEvent : ViewEvent {
    data object OnBack : MapStopScreenEvent
    data object OnCenteringClicked : MapStopScreenEvent
    data object OnConfirm : MapStopScreenEvent
    data class OnPointSelected(val point: PointPickerItem) : MapStopScreenEvent

    data object InitMap : MapStopScreenEvent
    data object OnEdit : MapStopScreenEvent
}
