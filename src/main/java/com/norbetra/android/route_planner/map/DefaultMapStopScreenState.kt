/*
 * Holds the immutable state of the map stop screen as a data class, so the view model changes one
 * field at a time through copy. Loading defaults to false.
 */
package com.norbetra.android.route_planner.map

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.map.MapStopScreenState

internal data class DefaultMapStopScreenState(
    override val stopLabel: StopLabel,
    override val title: StringHolder,
    override val actionText: StringHolder,
    override val placeState: MapStopScreenState.PlaceState,
    override val availabilityUrl: String,
    override val pickerState: MapPickerContract.MapPickerState,
    override val loading: Boolean = false,
) : MapStopScreenState
