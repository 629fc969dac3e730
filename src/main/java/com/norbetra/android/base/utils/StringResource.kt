/*
 * A StringHolder for an Android string resource id: only the int is stored and parcelled, and the
 * text is looked up from the given Context when getString is called, so the result depends on the
 * Context passed in.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class StringResource(private val stringId: Int) : StringHolder {
    override fun getString(context: Context): String {
        return context.getString(stringId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stringId)
    }

    companion object CREATOR : Parcelable.Creator<StringResource> {
        override fun createFromParcel(source: Parcel): StringResource {
            return StringResource(source.readInt())
        }

        override fun newArray(size: Int): Array<StringResource?> {
            return arrayOfNulls(size)
        }
    }
}
