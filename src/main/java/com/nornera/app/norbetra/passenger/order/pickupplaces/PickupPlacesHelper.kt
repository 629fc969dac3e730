/*
 * Finds which pickup place's polygon contains a coordinate, and which of that place's pickup
 * points lies closest to a position. The map controller uses the first to decide which points to
 * show as markers.
 */
package com.nornera.app.norbetra.passenger.order.pickupplaces

import com.nornera.api.taxi.value.PickUpPlace
import com.nornera.api.taxi.value.Position
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PickupPlacesHelper @Inject constructor() {

    /**
     * Returns the first place, in array order, whose geometry contains the coordinates, so where
     * places overlap the earlier one wins. A null array or no match gives null.
     */
    fun findEnvelopePickupPlace(pickupPlaces: Array<PickUpPlace>?, coordinates: Coordinates): PickUpPlace? {
        if (pickupPlaces == null) {
            return null
        }
        for (pickupPlace in pickupPlaces) {
            val polygon = pickupPlace.geometry.points.map { Coordinates(it.lat, it.lon) }
            if (isInPolygon(coordinates, polygon)) {
                return pickupPlace
            }
        }
        return null
    }

    /**
     * Even-odd ray casting, with latitude as y and longitude as x. Each edge from points[j] to
     * points[i] that straddles the target latitude and lies at or east of the target flips result.
     * A point exactly on a vertex counts as inside. The straddle test is checked first, so the
     * division never runs with equal latitudes.
     */
    private fun isInPolygon(coordinates: Coordinates, points: List<Coordinates>): Boolean {
        for (point in points) {
            if (point.latitude == coordinates.latitude && point.longitude == coordinates.longitude) {
                return true
            }
        }
        var j = points.size - 1
        var result = false
        for (i in 0 until points.size) {
            if (points[i].latitude >= coordinates.latitude != points[j].latitude >= coordinates.latitude
                && coordinates.longitude <= (points[j].longitude - points[i].longitude) * (coordinates.latitude - points[i].latitude) / (points[j].latitude - points[i].latitude)
                + points[i].longitude
            ) {
                result = !result
            }
            j = i
        }
        return result
    }

    /**
     * Only a strictly smaller distance replaces the current best, so ties keep the earlier point.
     * A place with no points gives null.
     */
    fun getNearestPickUpPoint(pickUpPlace: PickUpPlace, position: Coordinates): Position? {
        val pickUpPoints = pickUpPlace.points.iterator()
        var nearestPickUpPoint = if (pickUpPoints.hasNext()) pickUpPoints.next() else null
        if (nearestPickUpPoint != null) {
            var distance = position.distanceTo(nearestPickUpPoint.lat, nearestPickUpPoint.lon)
            while (pickUpPoints.hasNext()) {
                val temp = pickUpPoints.next()
                val tempDistance = position.distanceTo(temp.lat, temp.lon)
                if (distance.compareTo(tempDistance) > 0) {
                    nearestPickUpPoint = temp
                    distance = tempDistance
                }
            }
        }
        return nearestPickUpPoint
    }

}
