/*
 * Wraps RideRequest's two strings for Parcel transport. writeToParcel and createFromParcel both
 * handle iconUrl first, then text, and toSource rebuilds the generated model.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RideRequest

data class RideRequestWrapper(
    private val iconUrl: String,
    private val text: String,
) : Parcelable {
    fun toSource() = RideRequest(
        iconUrl = iconUrl,
        text = text
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<RideRequestWrapper> {
        override fun createFromParcel(parcel: Parcel): RideRequestWrapper {
            // Both fields are non-null, so !! asserts that each string slot in the parcel held a
            // value. A null there throws.
            return RideRequestWrapper(
                iconUrl = parcel.readString()!!,
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RideRequestWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
