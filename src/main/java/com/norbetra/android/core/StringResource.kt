/*
 * Holds only a string resource id and looks the text up on each getString call, so the result
 * follows the resources of the Context passed in, such as its locale. Parceling writes just the
 * int.
 */
package com.norbetra.android.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class StringResource(@StringRes private val stringId: Int) : StringHolder {
    override fun getString(context: Context): String = context.getString(stringId)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeInt(stringId) }

    companion object CREATOR : Parcelable.Creator<StringResource> {
        override fun createFromParcel(parcel: Parcel) = StringResource(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<StringResource>(size)
    }
}
