/*
 * Carries a ride contact's name, driver note and phone number through an Android Parcel, and
 * converts to and from the generated PasRideContact model with toSource and toWrapper.
 * writeToParcel and createFromParcel must keep the same field order: name, noteForDriver,
 * phoneNumber.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRideContact

data class PasRideContactWrapper(
    private val name: String,
    private val noteForDriver: String?,
    private val phoneNumber: String?,
) : Parcelable {

    fun toSource(): PasRideContact {
        return PasRideContact(
            name = name,
            noteForDriver = noteForDriver,
            phoneNumber = phoneNumber,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.noteForDriver)
        out.writeString(this.phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<PasRideContactWrapper> {
        /**
         * Reads the strings in the order writeToParcel wrote them. The !! on name means a parcel
         * whose first string is null throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PasRideContactWrapper {
            return PasRideContactWrapper(
                name = parcel.readString()!!,
                noteForDriver = parcel.readString(),
                phoneNumber = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PasRideContactWrapper?> {
            return arrayOfNulls(size)
        }
    }
}

internal fun PasRideContact.toWrapper() = PasRideContactWrapper(
    name = name,
    noteForDriver = noteForDriver,
    phoneNumber = phoneNumber,
)
