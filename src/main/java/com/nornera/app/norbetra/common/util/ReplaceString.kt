/*
 * Builds text on demand by putting a nested StringHolder's resolved text into a fixed string. It
 * can be written to and rebuilt from a Parcel as two strings followed by the nested holder.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * Replaces every occurrence of [oldValue] in [string] with the resolved text of [newValue].
 */
data class ReplaceString(
        private val string: String,
        private val oldValue: String,
        private val newValue: StringHolder) : StringHolder, Parcelable {

    override fun getString(context: Context): String {
        return string.replace(oldValue, newValue.getString(context))
    }

    override fun toString(): String {
        // Shows only the template and the nested holder, and leaves out oldValue.
        return "string - $string, number - $newValue"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(string)
            writeString(oldValue)
            // newValue must also be Parcelable, or this cast throws ClassCastException.
            writeParcelable(newValue as Parcelable, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplaceString> {
            override fun newArray(size: Int): Array<ReplaceString?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ReplaceString {
                return with(source) {
                    val string = readString()!!
                    val oldValue = readString()!!
                    // Fields are read in the order writeToParcel wrote them. The !! checks throw
                    // if any of them comes back null.
                    val newValue = readParcelable<StringHolder>(ReplaceString::class.java.classLoader)!!
                    ReplaceString(
                            string,
                            oldValue,
                            newValue)
                }
            }
        }
    }
}
