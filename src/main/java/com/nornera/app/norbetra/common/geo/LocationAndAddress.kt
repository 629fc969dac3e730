/*
 * Holds a coordinate pair with its address text plus optional accuracy, distance and origin
 * metadata, and converts it to other coordinate types.
 */
package com.nornera.app.norbetra.common.geo

import android.location.Location
import com.nornera.app.norbetra.common.util.StringUtil
import com.google.android.gms.maps.model.LatLng

class LocationAndAddress(
    val latitude: Double,
    val longitude: Double,
    var address: String,
    val id: String? = null
) {
    /**
     * Recomputed from the current address on every read, since address is mutable.
     */
    val addressFiltered: String
        get() {
            return StringUtil.removeConscriptionNumber(address)
        }

    var accuracy = 0f

    var distanceToOriginalLocation = -1.0

    var addressOrigin: AddressOrigin = AddressOrigin.UNKNOWN

    enum class AddressOrigin {
        FAVORITE_PLACE_SNAP, // place snapped to favorite place
        UNKNOWN // unknown address origin
    }

    fun toCoordinates() = Coordinates(latitude, longitude)

    fun toLocation(): Location {
        val location = Location("LocationAndAddress")
        location.latitude = latitude
        location.longitude = longitude
        // Carries the stored accuracy, which stays 0 unless set.
        location.accuracy = accuracy
        return location
    }

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
