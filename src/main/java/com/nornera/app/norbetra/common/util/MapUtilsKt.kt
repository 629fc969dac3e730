/*
 * Computes the great-circle distance in whole meters between two coordinates on a sphere of the
 * given radius.
 */
package com.nornera.app.norbetra.common.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// Haversine formula
fun calculateDistanceInMeters(userLat: Double, userLng: Double,
                              venueLat: Double, venueLng: Double): Int {

    val latDistance = Math.toRadians(userLat - venueLat)
    val lngDistance = Math.toRadians(userLng - venueLng)

    val a = (sin(latDistance / 2) * sin(latDistance / 2)
            + (cos(Math.toRadians(userLat)) * cos(Math.toRadians(venueLat))
            * sin(lngDistance / 2) * sin(lngDistance / 2)))

    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    // Example: points one degree of latitude apart give c of about 0.017453 rad, so 6371000 × c
    // rounds to about 111195 m.
    return Math.round(AVERAGE_RADIUS_OF_EARTH_KM * c).toInt()
}

// Earth radius in meters
const val AVERAGE_RADIUS_OF_EARTH_KM = 6371000
