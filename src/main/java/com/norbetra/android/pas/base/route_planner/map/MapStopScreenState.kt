/*
 * Read-only state the map stop screen renders: its texts, a loading flag, the map picker state and
 * how far resolving the chosen place has got.
 */
package com.norbetra.android.pas.base.route_planner.map

import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.pas.base.map.pick.MapPickerContract
import com.norbetra.android.pas.base.places.Place
import com.norbetra.android.pas.base.route_planner.StopLabel

interface MapStopScreenState : MVIContent {
    val title: StringHolder
    val stopLabel: StopLabel
    val actionText: StringHolder
    val loading: Boolean
    val pickerState: MapPickerContract.MapPickerState
    val availabilityUrl: String
    val placeState: PlaceState

    sealed interface PlaceState {
        data object Initial : PlaceState
        data class Resolved(override val place: Place) : PlaceState
        data class Unavailable(override val place: Place) : PlaceState
        data class PickPoints(override val place: Place, val points: List<PointPickerItem>) : PlaceState

        /**
         * This defaults to null, so only Initial has no place; Resolved, Unavailable and
         * PickPoints each override it with a non-null one.
         */
        val place: Place? get() = null
    }
}
