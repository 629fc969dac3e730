/*
 * Decodes an encoded polyline string into LatLng points. Latitude and longitude are read in turn
 * as signed deltas, added to running totals and divided by 100000, so a total of 3850000 gives
 * 38.5.
 */
package com.nornera.app.norbetra.common.geo

import android.util.Log

import com.google.android.gms.maps.model.LatLng

object PolylineDecoder {

    fun decodePoints(encoded_points: String): MutableList<LatLng> {

        var cursor = 0
        var lat = 0
        var lon = 0
        val result = mutableListOf<LatLng>()

        try {
            while (cursor < encoded_points.length) {
                var shift = 0
                var result_per_coord = 0
                do {
                    // Each character minus 63 yields 5 payload bits (0x1F) and a continuation flag
                    // (0x20).
                    val chunk = encoded_points[cursor++].code - 63
                    result_per_coord = result_per_coord or (chunk and 0x1F shl shift)
                    shift += 5
                } while (chunk >= 0x20)

                // An odd value is negative, so 3 becomes (1).inv() = -2, while 4 becomes 2.
                lat += if (result_per_coord and 1 != 0) (result_per_coord shr 1).inv() else result_per_coord shr 1

                shift = 0
                result_per_coord = 0

                do {
                    val chunk = encoded_points[cursor++].code - 63
                    result_per_coord = result_per_coord or (chunk and 0x1F shl shift)
                    shift += 5
                } while (chunk >= 0x20)

                lon += if (result_per_coord and 1 != 0) (result_per_coord shr 1).inv() else result_per_coord shr 1

                result.add(LatLng(lat / 1E5, lon / 1E5))
            }
        } catch (e: Exception) {
            Log.e("ltg-", e.message.orEmpty())
        }

        return result
    }
}
