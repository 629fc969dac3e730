/*
 * Carries a passenger's contact name and phone through a Parcel, writing the name and then the
 * phone's own fields inline, so the creator must read them back in that order.
 */
package com.norbetra.android.pas.feature.order.params

import android.os.Parcel
import android.os.Parcelable

data class PassengerInfo(
    val contactName: String,
    val phone: Phone,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactName)
        phone.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassengerInfo> {
            // readString()!! throws if the name was null, and Phone.CREATOR then reads the phone
            // from the next position.
            override fun createFromParcel(parcel: Parcel) = PassengerInfo(
                contactName = parcel.readString()!!,
                parcel.let { Phone.CREATOR.createFromParcel(it) },
            )

            override fun newArray(size: Int): Array<out PassengerInfo?> = arrayOfNulls(size)
        }
    }
}
