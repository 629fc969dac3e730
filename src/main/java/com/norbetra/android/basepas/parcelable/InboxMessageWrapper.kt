/*
 * Carries an inbox message's body, id and title through Android parcels, and toSource and the
 * toWrapper extension convert between it and the generated model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.InboxMessage

data class InboxMessageWrapper(
    private val body: String,
    private val id: String,
    private val title: String
) : Parcelable {

    fun toSource() = InboxMessage(
        body,
        id,
        title
    )

    /**
     * Reads the fields in the same order that writeToParcel writes them, and a null string in any
     * slot throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(id)
        parcel.writeString(title)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxMessageWrapper> {
        override fun createFromParcel(parcel: Parcel): InboxMessageWrapper {
            return InboxMessageWrapper(parcel)
        }

        override fun newArray(size: Int): Array<InboxMessageWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
