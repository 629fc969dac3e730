/*
 * Carries a generated PasRideContact through a Parcel via PasRideContactWrapper. toWrapper copies
 * name, noteForDriver and phoneNumber in, writeToParcel writes the three as strings, Creator reads
 * them back in the same order, and toSource rebuilds the PasRideContact.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRideContact

data class PasRideContactWrapper(
    private val name: String,
    private val noteForDriver: String?,
    private val phoneNumber: String?,
) : Parcelable {
    fun toSource(): PasRideContact = PasRideContact(
        name = name,
        noteForDriver = noteForDriver,
        phoneNumber = phoneNumber,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(noteForDriver)
            writeString(phoneNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PasRideContactWrapper> {
        override fun createFromParcel(parcel: Parcel): PasRideContactWrapper {
            return parcel.run {
                // Only name is non-null in the wrapper, so only its read carries !!, which throws
                // if the slot holds null.
                PasRideContactWrapper(
                    name = readString()!!,
                    noteForDriver = readString(),
                    phoneNumber = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<PasRideContactWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasRideContactWrapper> = Creator()
    }
}

fun PasRideContact.toWrapper() = PasRideContactWrapper(
    name = name,
    noteForDriver = noteForDriver,
    phoneNumber = phoneNumber,
)
