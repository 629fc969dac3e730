/*
 * Moves a Flight through a Parcel as four strings. toWrapper copies the model, writeToParcel
 * writes number first and the three optional fields after it, Creator reads them in that same
 * order, and toSource builds the model again.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Flight

data class FlightWrapper(
    private val number: String,
    private val airline: String?,
    private val departureCity: String?,
    private val disclaimer: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.number)
        // airline, departureCity and disclaimer may be null; the parcel keeps the null, so
        // readString gives null back.
        parcel.writeString(this.airline)
        parcel.writeString(this.departureCity)
        parcel.writeString(this.disclaimer)
    }

    fun toSource() = Flight(
        number = number,
        airline = airline,
        departureCity = departureCity,
        disclaimer = disclaimer,
    )

    class Creator : Parcelable.Creator<FlightWrapper> {
        // Only number is forced non-null here, so a Flight with number "X1" and no airline comes
        // back with number "X1" and airline null, while a null number throws at !!.
        override fun createFromParcel(parcel: Parcel) = FlightWrapper(
            number = parcel.readString()!!,
            airline = parcel.readString(),
            departureCity = parcel.readString(),
            disclaimer = parcel.readString(),
        )

        // Supplies the null-filled array that the platform fills when it reads a typed array of
        // these wrappers.
        override fun newArray(size: Int) = arrayOfNulls<FlightWrapper?>(size)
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
