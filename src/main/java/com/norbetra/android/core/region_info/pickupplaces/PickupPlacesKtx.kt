/*
 * Finds the first pickup place or guided area, in list order, whose polygon contains a coordinate,
 * or null if none does; the test treats latitude as the vertical axis and longitude as the
 * horizontal one.
 */
package com.norbetra.android.core.region_info.pickupplaces

import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.open_api.generated.models.GuidedArea
import com.norbetra.android.open_api.generated.models.PickUpPlace

internal fun List<PickUpPlace>.findPolygon(selectedCoordinates: Coordinates): PickUpPlace? {
    return indexOfFirst { pickUpPlace ->
        val polygon = pickUpPlace.geometry.points.map { Coordinates(it.lat, it.lon) }
        isInPolygon(selectedCoordinates, polygon)
    }
        .takeIf { it != -1 }
        ?.let(::get)
}

internal fun List<GuidedArea>.findPolygon(selectedCoordinates: Coordinates): GuidedArea? {
    return indexOfFirst { guidedArea ->
        val polygon = guidedArea.polygon.map { Coordinates(it.lat, it.lon) }
        isInPolygon(selectedCoordinates, polygon)
    }.takeIf { it != -1 }
        ?.let(::get)
}

// A vertex counts as inside; otherwise ray casting toggles the result on each crossed edge.
@SuppressWarnings("NestedBlockDepth", "ReturnCount")
private fun isInPolygon(coordinates: Coordinates, points: List<Coordinates>): Boolean {
    var result = false
    if (points.any { it.latitude == coordinates.latitude && it.longitude == coordinates.longitude }) {
        return true
    }
    // j trails i, so the first pass tests the closing edge from the last vertex to the first; an
    // empty list skips the loop and returns false.
    var j = points.size - 1
    for (i in points.indices) {
        val pi = points[i]
        val pj = points[j]

        // Requiring the edge to straddle the latitude also keeps pj.latitude - pi.latitude nonzero
        // in the division.
        if (((pi.latitude >= coordinates.latitude) != (pj.latitude >= coordinates.latitude)) &&
            (
                coordinates.longitude <= (pj.longitude - pi.longitude) *
                    (coordinates.latitude - pi.latitude) / (pj.latitude - pi.latitude) + pi.longitude
                )
        ) {
            result = !result
        }
        j = i
    }
    return result
}
