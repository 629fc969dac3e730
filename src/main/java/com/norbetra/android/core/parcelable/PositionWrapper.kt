/*
 * Holds a map position in a Parcelable form and converts it back to the generated Position model
 * with toSource. Parcel writing and reading use one fixed field order, so both sides must change
 * together.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Position

data class PositionWrapper(
    private val lat: Double,
    private val lon: Double,
    private val placeName: String,
    private val bearing: Double?,
    private val id: String?,
) : Parcelable {

    fun toSource(): Position =
        Position(
            lat = lat,
            lon = lon,
            placeName = placeName,
            bearing = bearing,
            id = id
        )

    /**
     * Field order is lat, lon, placeName, bearing flag and value, id; createFromParcel reads in
     * this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeString(placeName)
        // Presence flag precedes the optional bearing
        if (bearing == null) {
            // Zero marks a missing bearing, so no double follows; for example, a bearing of 90.0
            // writes 1 and then 90.0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(bearing)
        }
        // Id needs no flag because writeString accepts null and readString returns it.
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PositionWrapper> {
        override fun createFromParcel(parcel: Parcel): PositionWrapper =
            PositionWrapper(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PositionWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionWrapper> = Creator()
    }
}
