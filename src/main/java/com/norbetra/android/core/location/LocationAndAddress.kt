package com.norbetra.android.core.location

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.open_api.generated.models.Position
import kotlinx.serialization.Serializable

@Serializable
data class LocationAndAddress(val latitude: Double, val longitude: Double, var address: String, val id: String? = null) : Parcelable {
    /** How far the place was moved from the spot the user chose (FavoritePlaces snap); -1 when not moved. Not serialized or parcelled. */
    @kotlinx.serialization.Transient
    var distanceToOriginalLocation: Float = -1f

    /** Accuracy of the position in metres, 0 when unknown (from its `pas.base` copy). Not serialized or parcelled. */
    @kotlinx.serialization.Transient
    var accuracy = 0f

    @kotlinx.serialization.Transient
    var addressOrigin: AddressOrigin = AddressOrigin.UNKNOWN

    enum class AddressOrigin {
        FAVORITE_PLACE_SNAP, // place snapped to favorite place
        UNKNOWN // unknown address origin
    }

    fun toCoordinates() = Coordinates(latitude, longitude)

    fun toLocation() = (Location("LocationAndAddress")).apply {
        this.latitude = this@LocationAndAddress.latitude
        this.longitude = this@LocationAndAddress.longitude
        // A zero accuracy is unknown and is left unset.
        if (this@LocationAndAddress.accuracy > 0f) this.accuracy = this@LocationAndAddress.accuracy
    }

    fun toPosition() = Position(latitude, longitude, address, id = id)

    override fun toString(): String {
        return "lat: $latitude, long: $longitude, address: $address"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: latitude, longitude, address,
     * id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(address)
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<LocationAndAddress> {
        override fun createFromParcel(parcel: Parcel): LocationAndAddress =
            LocationAndAddress(parcel.readDouble(), parcel.readDouble(), parcel.readString() as String, parcel.readString())

        override fun newArray(size: Int): Array<LocationAndAddress?> = arrayOfNulls(size)
    }
}
