/*
 * Holds a Position's fields so they can be written to an Android Parcel and rebuilt from it. The
 * creator reads the values in exactly the order writeToParcel writes them, and toSource turns the
 * wrapper back into a Position.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.open_api.generated.models.Position

data class PositionWrapper(
    private val lat: Double,
    private val lon: Double,
    private val placeName: String,
    private val bearing: Double?,
    private val id: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(placeName)
        // A Parcel has no nullable double, so an int flag marks the bearing: 0 means it is
        // missing, and 1 means the value follows.
        if (bearing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bearing)
        }
        parcel.writeString(id)
    }

    companion object CREATOR: Parcelable.Creator<PositionWrapper> {
        override fun createFromParcel(parcel: Parcel): PositionWrapper {
           val lat = parcel.readDouble()
           val lon = parcel.readDouble()
           // The !! throws if the string read back is null; writeToParcel is given a non-null
           // placeName.
           val placeName = parcel.readString()!!
           val bearing = when (parcel.readInt()) {
               0 -> null
               else -> parcel.readDouble()
           }
           val id = parcel.readString()
           return PositionWrapper(
               lat = lat,
               lon = lon,
               placeName = placeName,
               bearing = bearing,
               id = id
           )
        }

        override fun newArray(size: Int): Array<PositionWrapper?> {
            return arrayOfNulls(size)
        }
    }

    fun toSource() = Position(lat, lon, placeName, bearing, id)

}
