/*
 * Lets a generated Flight model travel through a Parcel. toWrapper copies its four fields into
 * FlightWrapper, writeToParcel writes them as strings, and Creator reads them back so toSource can
 * rebuild the Flight. Parcels carry no field names, so the write order and the read order must
 * stay identical.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Flight

data class FlightWrapper(
    private val number: String,
    private val airline: String?,
    private val departureCity: String?,
    private val disclaimer: String?,
) : Parcelable {
    fun toSource(): Flight = Flight(
        number = number,
        airline = airline,
        departureCity = departureCity,
        disclaimer = disclaimer,
    )

    /**
     * writeString accepts null and readString returns it, so the nullable strings need no presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(number)
            writeString(airline)
            writeString(departureCity)
            writeString(disclaimer)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlightWrapper> {
        override fun createFromParcel(parcel: Parcel): FlightWrapper {
            return parcel.run {
                // Only number is non-null in the wrapper, so only its read carries !!, which
                // throws if that slot holds null.
                FlightWrapper(
                    number = readString()!!,
                    airline = readString(),
                    departureCity = readString(),
                    disclaimer = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<FlightWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightWrapper> = Creator()
    }
}

fun Flight.toWrapper() = FlightWrapper(
    number = number,
    airline = airline,
    departureCity = departureCity,
    disclaimer = disclaimer,
)
