/*
 * Bundles one country's code, dialing code, display name and flag resource id into a Parcelable
 * value; writeToParcel and the private Parcel constructor must keep the same field order.
 */
package com.norbetra.android.countryinfo

import android.os.Parcel
import android.os.Parcelable

public data class CountryInfo(
    val countryCode: String,
    val phoneCode: String,
    val name: String,
    val flagResId: Int,
) : Parcelable {

    public class Creator : Parcelable.Creator<CountryInfo> {
        override fun createFromParcel(parcel: Parcel): CountryInfo {
            return CountryInfo(parcel)
        }

        override fun newArray(size: Int): Array<CountryInfo?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<CountryInfo> = Creator()
    }

    /**
     * Reads fields in writeToParcel's order; each !! throws if that string slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        countryCode = parcel.readString()!!,
        phoneCode = parcel.readString()!!,
        name = parcel.readString()!!,
        flagResId = parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(phoneCode)
        dest.writeString(name)
        dest.writeInt(flagResId)
    }
}
