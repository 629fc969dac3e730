/*
 * A parcelable point with an address and an optional place id. It converts to map Coordinates, an
 * Android Location, or an API Position.
 */
package com.norbetra.android.pas.base.location

import android.location.Location
import android.os.Parcelable
import com.norbetra.android.base.map.Coordinates
import com.norbetra.android.pas_open_api.models.Position
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationAndAddress(
    val latitude: Double,
    val longitude: Double,
    var address: String,
    val id: String? = null,
) : Parcelable {

    /**
     * These body properties are outside the primary constructor, so Parcelize does not write them,
     * and equals, hashCode and copy ignore them.
     */
    var accuracy = 0F

    /**
     * Stays at -1 until a caller sets it.
     */
    var distanceToOriginalLocation: Long = -1

    var addressOrigin = AddressOrigin.UNKNOWN

    fun toCoordinates() = Coordinates(latitude, longitude)

    fun toLocation(): Location {
        return Location("LocationAndAddress").apply {
            latitude = this@LocationAndAddress.latitude
            longitude = this@LocationAndAddress.longitude
            // Only accuracy comes along from the extra fields.
            accuracy = this@LocationAndAddress.accuracy
        }
    }

    fun toPosition() = Position(
        lat = latitude,
        lon = longitude,
        address = address,
        placeId = id,
    )

    /**
     * Leaves out id and the body fields.
     */
    override fun toString() = "lat: $latitude, long: $longitude, address: $address"

    enum class AddressOrigin {
        FAVORITE_PLACE_SNAP,
        UNKNOWN,
    }
}
