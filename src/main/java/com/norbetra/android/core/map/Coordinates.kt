package com.norbetra.android.core.map

import android.location.Location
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
) {
    /** Distance in meters to the point at [lat], [lon]. */
    fun distanceTo(lat: Double, lon: Double): Float {
        // Location.distanceBetween writes the distance into the first array slot.
        val result = floatArrayOf(0f)
        Location.distanceBetween(latitude, longitude, lat, lon, result)
        return result[0]
    }
}
