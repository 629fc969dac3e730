/*
 * Defines the map side of the more-stops screen: flows for recomposition, center-button visibility
 * and the places to draw, plus the current projection and commands to center the map and set its
 * padding.
 */
package com.norbetra.android.route_planner.more

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.MapRecomposeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MoreStopsMapHelper {

    val mapRecomposeFlow: Flow<MapRecomposeState>

    val mapProjection: MapProjection?

    val centerBtnVisible: Flow<Boolean>

    fun centerMap()

    val mapPlaces: StateFlow<MoreStopsMapData>

    fun setMapPadding(topMapPadding: Int, bottomMapPadding: Int)

    data class MapPlace(val name: String, val latLng: LatLng, val editable: Boolean)
}
