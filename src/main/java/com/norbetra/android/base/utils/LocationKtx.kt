package com.norbetra.android.base.utils

import android.location.Location
import kotlin.math.PI
import kotlin.math.abs

/**
 * Creates new location with added distance in from north pole, so for negative values the
 * new location is push to the south pole
 */
fun Location.addDistance(distanceInMeters: Int): Location {
    // Returns a copy and leaves the receiver unchanged. Only latitude moves, with no clamping at
    // the poles.
    if (distanceInMeters < 0) {
        // for negative values, remove value from latitude -> goes to south
        val oneDegreeLatitudeDist = 360.0 / (2 * PI * 6356800)
        // For example, 1000 m gives 1000 * 360 / (2 * PI * 6356800) ≈ 0.0090 degrees.
        val degreeDist = abs(distanceInMeters) * oneDegreeLatitudeDist
        return Location(this).apply { latitude -= degreeDist }
    }

    // there is addition distance, go in north pole
    val oneDegreeLatitudeDist = 360.0 / (2 * PI * 6356800)
    val degreeDist = abs(distanceInMeters) * oneDegreeLatitudeDist
    return Location(this).apply { latitude += degreeDist }
}
