/*
 * Converts the generated RidePosition model to and from a Parcelable copy so it can be passed
 * through a Parcel. toWrapper copies every field in, and toSource copies them back out.
 * writeToParcel and CREATOR.createFromParcel form the round trip. Both must use the same order of
 * six values: string, double, string, double, string, string.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePosition

fun RidePosition.toWrapper(): RidePositionWrapper {
    return RidePositionWrapper(
        address = address,
        lat = lat,
        listTitle = listTitle,
        lon = lon,
        placeName = placeName,
        title = title,
    )
}

data class RidePositionWrapper(
    private val address: String,
    private val lat: Double,
    private val listTitle: String,
    private val lon: Double,
    private val placeName: String,
    private val title: String,
) : Parcelable {

    fun toSource(): RidePosition {
        return RidePosition(
            address = address,
            lat = lat,
            listTitle = listTitle,
            lon = lon,
            placeName = placeName,
            title = title,
        )
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeDouble(lat)
        dest.writeString(listTitle)
        dest.writeDouble(lon)
        dest.writeString(placeName)
        dest.writeString(title)
    }

    /**
     * Because the companion is named CREATOR, it appears as the static CREATOR field that Android
     * looks up when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<RidePositionWrapper> {
        /**
         * The !! checks hold because all four strings are non-null properties when written. A read
         * out of step with writeToParcel would throw here or swap values.
         */
        override fun createFromParcel(parcel: Parcel): RidePositionWrapper = RidePositionWrapper(
            address = parcel.readString()!!,
            lat = parcel.readDouble(),
            listTitle = parcel.readString()!!,
            lon = parcel.readDouble(),
            placeName = parcel.readString()!!,
            title = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<RidePositionWrapper?> = arrayOfNulls(size)
    }
}
