/*
 * Resolves another StringHolder and puts its text in place of every occurrence of oldValue in
 * string, so fixed text can carry a nested or localized value. Parceling writes string, oldValue,
 * then newValue as a Parcelable, and createFromParcel must read them back in that same order.
 */
package com.norbetra.android.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class ReplaceString(
        private val string: String,
        private val oldValue: String,
        private val newValue: StringHolder,
) : StringHolder {

    override fun getString(context: Context): String {
        return string.replace(oldValue, newValue.getString(context))
    }

    override fun toString(): String {
        return "string - $string, number - $newValue"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(string)
        writeString(oldValue)
        writeParcelable(newValue, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReplaceString> {
        /**
         * Each non-null assertion throws if the parcel holds a null in that slot.
         */
        override fun createFromParcel(parcel: Parcel) = ReplaceString(
                string = parcel.readString()!!,
                oldValue = parcel.readString()!!,
                newValue = parcel.readParcelable<StringHolder>(ReplaceString::class.java.classLoader)!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ReplaceString>(size)
    }
}
