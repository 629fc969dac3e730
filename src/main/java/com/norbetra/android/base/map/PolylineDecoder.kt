/*
 * Decodes an encoded polyline string into a list of LatLng points. Each point is two
 * variable-length signed deltas, latitude then longitude, added to running totals and scaled by
 * 1E5. Malformed input is logged and not rethrown, so callers get the points decoded before the
 * failure.
 */
package com.norbetra.android.base.map

import android.util.Log
import com.google.android.gms.maps.model.LatLng

object PolylineDecoder {

    /**
     * Method to decode polyline points
     */
    fun decodePoints(encoded_points: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded_points.length
        var lat = 0
        var lng = 0

        try {
            while (index < len) {
                var shift = 0
                var result = 0
                while (true) {
                    // Each character minus 63 gives 5 data bits plus the 0x20 continuation bit;
                    // chunks are packed low-first, 5 bits further left each time.
                    val b = encoded_points[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) {
                        break
                    }
                }

                // Odd result means negative: result 3 gives (3 shr 1).inv() = -2, result 2 gives
                // 1.
                val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lat += dlat

                shift = 0
                result = 0
                while (true) {
                    val b = encoded_points[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) {
                        break
                    }
                }

                val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dlng

                // Totals are in 1E5 units: lat 3850000 becomes 38.5.
                poly.add(LatLng(lat / 1E5, lng / 1E5))
            }
        } catch (e: Exception) {
            // A truncated string ends in the middle of a value, so reading past the end throws
            // here.
            Log.e("PolylineDecoder", e.message ?: "")
        }

        return poly
    }

}
