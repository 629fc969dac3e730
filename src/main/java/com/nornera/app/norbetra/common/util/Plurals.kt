/*
 * Holds a plural resource id and a count, turns them into text on demand, and writes both to a
 * Parcel as two ints.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes

data class Plurals(@PluralsRes private val pluralId: Int, private val value: Int) : StringHolder, Parcelable {
    override fun getString(context: Context): String {
        // The count both picks the quantity form and serves as the format argument. For example,
        // value 3 selects the form for 3 and inserts 3.
        return String.format(context.resources.getQuantityString(pluralId, value), value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(pluralId)
            writeInt(value)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Plurals> {
            override fun newArray(size: Int): Array<Plurals?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Plurals {
                return with(source) {
                    // Arguments are evaluated left to right, so the first int read is pluralId,
                    // which matches the order in writeToParcel.
                    Plurals(readInt(), readInt())
                }
            }
        }
    }
}
