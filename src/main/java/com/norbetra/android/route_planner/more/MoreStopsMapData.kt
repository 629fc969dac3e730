/*
 * Map places plus a key string; both are empty unless given.
 */
package com.norbetra.android.route_planner.more

data class MoreStopsMapData(
    val places: List<MoreStopsMapHelper.MapPlace> = emptyList(),
    val originalPlacesKey: String = ""
)
