/*
 * Describes what the map stop screen renders, with placeState tracking how the chosen place
 * resolved.
 */
package com.norbetra.android.core.route_planner.map

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.route_planner.StopLabel

interface MapStopScreenState : MVIContent {
    val title: StringHolder
    val actionText: StringHolder
    val stopLabel: StopLabel
    val pickerState: MapPickerContract.MapPickerState
    val availabilityUrl: String
    val loading : Boolean
    val placeState: PlaceState

    sealed interface PlaceState{
        /**
         * Defaults to null so Initial has no place, while every other case overrides it with a
         * non-null Place.
         */
        val place: Place? get() = null
        data object Initial: PlaceState
        /**
         * The available flag says whether a resolved place can be used, whereas Unavailable is its
         * own case with no flag.
         */
        data class Resolved(override val place: Place, val available: Boolean): PlaceState
        data class PickPoints(override val place: Place, val points: List<PointPickerItem>): PlaceState
        data class Unavailable(override val place: Place): PlaceState
    }
}
