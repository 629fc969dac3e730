/*
 * Holds the places to draw and a key string, both empty by default.
 */
package com.norbetra.android.route_planner.screens.more

data class MoreStopsMapData(
    val places: List<MoreStopsMapContract.MapPlace> = emptyList(),
    val originalPlacesKey: String = "",
)
