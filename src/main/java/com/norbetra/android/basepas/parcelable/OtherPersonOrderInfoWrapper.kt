/*
 * Parcelable copy of a passenger name and an optional passenger phone number, and toSource gives
 * back the generated model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.OtherPersonOrderInfo

data class OtherPersonOrderInfoWrapper(
    private val passengerName: String,
    private val passengerPhoneNumber: String?
) : Parcelable {

    fun toSource() = OtherPersonOrderInfo(
        passengerName,
        passengerPhoneNumber
    )

    /**
     * Only the name is forced non-null, so a phone number written as null is read back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passengerName)
        // writeString accepts null and marks it itself, so no separate presence flag is needed,
        // unlike the year in PasRideCarInfoWrapper.
        parcel.writeString(passengerPhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherPersonOrderInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): OtherPersonOrderInfoWrapper {
            return OtherPersonOrderInfoWrapper(parcel)
        }

        override fun newArray(size: Int): Array<OtherPersonOrderInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
