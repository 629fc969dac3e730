/*
 * A StringHolder that wraps fixed text and ignores the Context; it is parcelled as a single
 * string, and String.asStringHolder produces it from any String.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class SimpleString(private val string: String) : StringHolder {
    override fun getString(context: Context): String {
        return string
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
    }

    companion object CREATOR : Parcelable.Creator<SimpleString> {
        override fun createFromParcel(source: Parcel): SimpleString {
            return SimpleString(
                string = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SimpleString?> {
            return arrayOfNulls(size)
        }
    }
}
