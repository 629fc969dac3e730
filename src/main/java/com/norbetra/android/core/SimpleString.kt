/*
 * Holds literal text and returns it unchanged whatever Context is passed; parceling writes just
 * that one string, and createFromParcel throws if the slot reads back null.
 */
package com.norbetra.android.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class SimpleString(private val string: String) : StringHolder {
    override fun getString(context: Context): String = string

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeString(string) }

    companion object CREATOR : Parcelable.Creator<SimpleString> {
        override fun createFromParcel(parcel: Parcel) = SimpleString(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SimpleString>(size)
    }
}
