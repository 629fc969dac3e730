/*
 * A named pick-up area made of its polygon geometry and a list of positions.
 */
package com.norbetra.api.model.value

data class PickUpPlace(
    val id: String,
    val name: String,
    val geometry: GeoPolygon,
    val points: List<Position>,
)
