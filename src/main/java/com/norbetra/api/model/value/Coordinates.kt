/*
 * Immutable latitude/longitude pair held as doubles; nothing here checks their range.
 */
package com.norbetra.api.model.value

data class Coordinates(
    val lat: Double,
    val lon: Double
)
