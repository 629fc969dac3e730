package com.norbetra.android.core.map

import com.google.android.gms.maps.model.LatLng

/**
 * Copies latitude and longitude unchanged, in that order, into Coordinates.
 */
fun LatLng.toCoordinates() = Coordinates(latitude, longitude)

/**
 * A point on the map in degrees.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
