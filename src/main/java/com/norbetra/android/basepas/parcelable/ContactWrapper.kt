/*
 * Lets a Contact travel through a Parcel. toWrapper copies name and phoneNumber into this
 * Parcelable, writeToParcel stores them as two strings, Creator reads them back in the same order,
 * and toSource restores the model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Contact

data class ContactWrapper(
    private val name: String,
    private val phoneNumber: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.phoneNumber)
    }

    fun toSource() = Contact(
        name = name,
        phoneNumber = phoneNumber,
    )

    class Creator : Parcelable.Creator<ContactWrapper> {
        // Both strings are read in write order; because both fields are non-null, a null from the
        // parcel throws at !! rather than producing a partial contact.
        override fun createFromParcel(parcel: Parcel) = ContactWrapper(
            name = parcel.readString()!!,
            phoneNumber = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ContactWrapper?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactWrapper> = Creator()
    }
}

fun Contact.toWrapper() = ContactWrapper(
    name = name,
    phoneNumber = phoneNumber,
)
