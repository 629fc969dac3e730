/*
 * Finds which pickup place or guided area polygon contains a coordinate, and the guided area point
 * nearest to it. Both findPolygon overloads map their model points to Coordinates and return the
 * first entry that passes isInPolygon, so where polygons overlap the list order decides, and no
 * match gives null.
 */
package com.norbetra.android.pas.base.region_info.pickupplaces

import com.norbetra.android.base.map.Coordinates
import com.norbetra.android.pas_open_api.models.GuidedArea
import com.norbetra.android.pas_open_api.models.GuidedAreaPoint
import com.norbetra.android.pas_open_api.models.PickUpPlace

fun List<PickUpPlace>.findPolygon(
    selectedCoordinates: Coordinates,
): PickUpPlace? {
    return this.firstOrNull { pickUpPlace ->
        val polygon = pickUpPlace.geometry.points.map { Coordinates(it.lat, it.lon) }
        isInPolygon(selectedCoordinates, polygon)
    }
}

/**
 * Both overloads erase to the same JVM signature, so one needs its own JVM name.
 */
@JvmName("findPolygon_2")
fun List<GuidedArea>.findPolygon(
    selectedCoordinates: Coordinates,
): GuidedArea? {
    return this.firstOrNull { guidedArea ->
        val polygon = guidedArea.polygon.map { Coordinates(it.lat, it.lon) }
        isInPolygon(selectedCoordinates, polygon)
    }
}


fun GuidedArea.getNearestPoint(
    selectedCoordinates: Coordinates,
): GuidedAreaPoint? {
    // Returns null when the area has no points.
    return points.minByOrNull {point ->
        selectedCoordinates.distanceTo(point.position.lat,point.position.lon)
    }
}

private fun isInPolygon(coordinates: Coordinates, points: List<Coordinates>): Boolean {
    // A point exactly on a vertex counts as inside.
    if (points.any { it.latitude == coordinates.latitude && it.longitude == coordinates.longitude }){
        return true
    }
    // Ray casting: toggles on every polygon edge crossed by the ray from the point
    var j = points.count() - 1
    var oddNodes = false
    for (i in points.indices) {
        // An edge counts only if its ends straddle the point's latitude, so a flat edge never
        // reaches the division.
        if ((points[i].latitude >= coordinates.latitude) != (points[j].latitude >= coordinates.latitude) &&
            (coordinates.longitude <= (points[j].longitude - points[i].longitude) * (coordinates.latitude - points[i].latitude) /
                    (points[j].latitude - points[i].latitude) + points[i].longitude)
        ) {
            oddNodes = !oddNodes
        }
        j = i
    }
    return oddNodes
}
