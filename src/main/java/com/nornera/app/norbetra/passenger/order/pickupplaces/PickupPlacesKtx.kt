/*
 * Matches a selected map coordinate against pickup places. The first place whose geometry polygon
 * contains the coordinate is picked, and then that place's closest pickup point by distance. Each
 * Position is turned into Coordinates with lat as latitude and lon as longitude before the test.
 */
package com.nornera.app.norbetra.passenger.order.pickupplaces

import com.nornera.api.taxi.value.PickUpPlace
import com.nornera.api.taxi.value.Position
import com.norbetra.android.core.map.Coordinates

internal fun List<PickUpPlace>.findPolygon(selectedCoordinates: Coordinates): PickUpPlace? {
    // Places are checked in list order, so with overlapping polygons the earlier place wins. An
    // empty list or no hit gives null.
    forEach { pickUpPlace ->
        // get all points of polygon from pick up place
        val polygon = pickUpPlace.geometry.points.map { position ->
            Coordinates(position.lat, position.lon)
        }
        if (isInPolygon(selectedCoordinates, polygon)) {
            return pickUpPlace
        }
    }
    return null
}

internal fun PickUpPlace.getNearestPickupPoint(selectedCoordinates: Coordinates): Position? {
    // Gives null only when the place has no points. On ties the first point found is kept.
    return points.minByOrNull { point ->
        selectedCoordinates.distanceTo(point.lat, point.lon)
    }
}

// Ray casting: a point lying on a vertex counts as inside, otherwise the number of edge crossings decides.
private fun isInPolygon(coordinates: Coordinates, points: List<Coordinates>): Boolean {
    for (point in points) {
        if (point.latitude == coordinates.latitude && point.longitude == coordinates.longitude) {
            return true
        }
    }
    var intersectionsCount = 0
    // p2 starts at the last vertex, so the first edge closes the ring from the last point to the
    // first. With an empty list the loop never runs and the result is false.
    var p2Index = points.size - 1
    for (p1Index in points.indices) {
        val p1: Coordinates = points[p1Index]
        val p2: Coordinates = points[p2Index]
        val p1Bigger = p1.latitude >= coordinates.latitude
        val p2Bigger = p2.latitude >= coordinates.latitude
        // An edge counts only when its ends lie on opposite sides of the point's latitude, which
        // also keeps the division below from having a zero denominator.
        if (p1Bigger != p2Bigger) {
            val x = coordinates.latitude
            // Interpolates the edge's longitude at the point's latitude and counts a crossing when
            // the point lies at or below it. Example: edge (0,0)-(2,2) at latitude 1 gives
            // (2*1/2)+0 = 1, so longitude 0.5 counts.
            if (coordinates.longitude <= ((p2.longitude - p1.longitude) * (x - p1.latitude) / (p2.latitude - p1.latitude) + p1.longitude)) {
                intersectionsCount++
            }
        }
        p2Index = p1Index
    }

    // An odd number of crossings means inside.
    return intersectionsCount % 2 != 0
}
