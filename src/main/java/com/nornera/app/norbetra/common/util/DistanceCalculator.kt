/*
 * Injectable wrapper that returns the distance in meters between two coordinates, computed by
 * Android's Location.
 */
package com.nornera.app.norbetra.common.util

import android.location.Location
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject

@CommonScope
class DistanceCalculator @Inject constructor() {

    fun calculateDistance(fromLat: Double, fromLong: Double, toLat: Double, toLong: Double): Float {
        val output = floatArrayOf(0F)
        // distanceBetween writes the distance into index 0 of this one-slot array.
        Location.distanceBetween(fromLat, fromLong, toLat, toLong, output)
        return output[0]
    }

}
