/*
 * A StringHolder that swaps every exact-case occurrence of oldValue in string for the text of
 * another StringHolder, which is resolved only when getString is called; it passes through a
 * Parcel as two strings followed by the nested holder.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class ReplaceString(
    private val string: String,
    private val oldValue: String,
    private val newValue: StringHolder,
) : StringHolder {
    override fun getString(context: Context): String {
        // For example, string "Rated %s" with oldValue "%s" and a newValue resolving to "5" gives
        // "Rated 5".
        return string.replace(
            oldValue = oldValue,
            newValue = newValue.getString(context),
            ignoreCase = false,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
        dest.writeString(oldValue)
        dest.writeParcelable(newValue, flags)
    }

    override fun toString(): String {
        return "string - $string, number - $newValue";
    }

    companion object CREATOR : Parcelable.Creator<ReplaceString> {
        override fun createFromParcel(source: Parcel): ReplaceString {
            // Reads the fields in the same order writeToParcel wrote them, and the non-null
            // assertions throw if any field is missing.
            return ReplaceString(
                string = source.readString()!!,
                oldValue = source.readString()!!,
                newValue = source.readParcelable<StringHolder>(ReplaceString::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ReplaceString?> {
            return arrayOfNulls(size)
        }
    }
}
