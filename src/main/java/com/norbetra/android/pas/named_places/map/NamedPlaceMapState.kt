/*
 * Screen state for picking a named place on a map: the shared stop-screen state contract plus
 * map-specific camera and location fields.
 */
package com.norbetra.android.pas.named_places.map

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.map.MapStopScreenState

/**
 * initialCameraPosition is null when the candidate had no stored position, and isMapMoving stays
 * true from a camera move until the address lookup for the next settle finishes.
 */
internal data class NamedPlaceMapState(
    override val stopLabel: StopLabel,
    override val title: StringHolder,
    override val actionText: StringHolder,
    override val availabilityUrl: String,
    override val placeState: MapStopScreenState.PlaceState,
    override val pickerState: MapPickerContract.MapPickerState,
    override val loading: Boolean = false,
    val initialCameraPosition: InitialCameraPosition?,
    val myLocationEnabled: Boolean,
    val isMapMoving: Boolean = false,
) : MapStopScreenState, MVIContent
