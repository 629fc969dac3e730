/*
 * Stores a type string with an ordered list of coordinate points.
 */
package com.norbetra.api.model.value

data class GeoPolygon(
    val type: String,
    val points: List<Coordinates>
)
