/*
 * Adapts the map module's Coordinates to Android location maths and Google Maps types: distance in
 * metres to a given point, and conversion to LatLng.
 */
package com.nornera.app.norbetra.passenger.order.pickupplaces

import android.location.Location
import androidx.annotation.FloatRange
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.map.Coordinates

@FloatRange(from = 0.0)
internal fun Coordinates.distanceTo(
    @FloatRange(from = -90.0, to = +90.0) lat: Double,
    @FloatRange(from = -180.0, to = +180.0) lon: Double
): Float {
    // Location.distanceBetween writes the distance into index 0 of the passed array, so one slot
    // is enough.
    val result = floatArrayOf(0f)
    Location.distanceBetween(latitude, longitude, lat, lon, result)
    return result[0]
}

internal fun Coordinates.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
