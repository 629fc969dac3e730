/*
 * Lets a RidePosition travel inside an Android Parcel: the wrapper keeps its three strings,
 * writeToParcel writes them in a fixed order, CREATOR reads them back in that order, and toSource
 * rebuilds the model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePosition

data class RidePositionWrapper(
    private val address: String,
    private val listTitle: String,
    private val title: String,
) : Parcelable {
    fun toSource(): RidePosition =
        RidePosition(
            address = address,
            listTitle = listTitle,
            title = title,
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(listTitle)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RidePositionWrapper> = object : Parcelable.Creator<RidePositionWrapper> {
            // Reads the strings in writeToParcel's order; all were written non-null, so the
            // assertions hold for parcels that method produced.
            override fun createFromParcel(parcel: Parcel): RidePositionWrapper =
                RidePositionWrapper(
                    address = parcel.readString()!!,
                    listTitle = parcel.readString()!!,
                    title = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<RidePositionWrapper?> = arrayOfNulls(size)
        }
    }
}
