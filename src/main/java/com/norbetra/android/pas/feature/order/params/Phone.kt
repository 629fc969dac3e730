/*
 * Holds a country and a local number, builds the dialable form from them, and parcels the country
 * as a nested Parcelable followed by the number.
 */
package com.norbetra.android.pas.feature.order.params

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.countryinfo.CountryInfo

data class Phone(
    val countryInfo: CountryInfo,
    val number: String,
) : Parcelable {

    /**
     * Prefixes a plus and the country's phone code to the number, so code 44 with number 7700
     * gives +447700.
     */
    val fullNumber: String
        get() = "+${countryInfo.phoneCode}$number"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(countryInfo, flags)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Phone> {
            // Uses the deprecated class-loader overload with Phone's loader to resolve
            // CountryInfo; a null country or number throws.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel) = Phone(
                countryInfo = parcel.readParcelable(Phone::class.java.classLoader)!!,
                number = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<out Phone?> = arrayOfNulls(size)
        }
    }
}
