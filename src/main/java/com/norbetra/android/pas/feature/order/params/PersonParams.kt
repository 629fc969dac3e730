/*
 * Bundles a person's name, phone and optional note into a Parcelable. Writes the name, then the
 * phone's fields inline, then the note.
 */
package com.norbetra.android.pas.feature.order.params

import android.os.Parcel
import android.os.Parcelable

data class PersonParams(
    val name: String,
    val phone: Phone,
    val note: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        phone.writeToParcel(dest, flags)
        // Written after the phone's fields, so it is read only once Phone.CREATOR has consumed
        // them; null is kept as null.
        dest.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonParams> {
            // The name's readString()!! throws on null, but the note may be null.
            override fun createFromParcel(parcel: Parcel) = PersonParams(
                name = parcel.readString()!!,
                phone = parcel.let { Phone.CREATOR.createFromParcel(it) },
                note = parcel.readString(),
            )

            override fun newArray(size: Int): Array<out PersonParams?> = arrayOfNulls(size)
        }
    }
}
