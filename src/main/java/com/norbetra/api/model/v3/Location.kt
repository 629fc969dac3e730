/*
 * Stores a coordinate pair as two Doubles, declared lng before lat, so positional construction
 * must follow that order.
 */
package com.norbetra.api.model.v3

data class Location(
    val lng: Double,
    val lat: Double,
)
