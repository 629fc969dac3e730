/*
 * Parcelable form of a ride's car details, made of a required color plus an optional brand, plate,
 * model and year. Strings and the enum go through writeString, while the nullable year needs a
 * presence flag, so reader and writer must keep the same field order.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.CarColor
import com.norbetra.android.open_api.generated.models.PasRideCarInfo

data class PasRideCarInfoWrapper(
    private val color: CarColor,
    private val brand: String?,
    private val licencePlate: String?,
    private val model: String?,
    private val yearOfManufacture: Int?
) : Parcelable {

    fun toSource() = PasRideCarInfo(
        color,
        brand,
        licencePlate,
        model,
        yearOfManufacture
    )

    /**
     * The color is stored by its constant name, so valueOf throws IllegalArgumentException if a
     * parcel holds a name that CarColor no longer has.
     */
    private constructor(parcel: Parcel) : this(
        CarColor.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color.name)
        parcel.writeString(brand)
        parcel.writeString(licencePlate)
        parcel.writeString(model)
        // Presence marker (0 = null, 1 = value follows)
        if (yearOfManufacture == null) {
            parcel.writeInt(0)
        } else {
            // For example, the year 2019 is written as 1 followed by 2019 and read back as 2019,
            // while null is written as a single 0.
            parcel.writeInt(1)
            parcel.writeInt(yearOfManufacture)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PasRideCarInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): PasRideCarInfoWrapper {
            return PasRideCarInfoWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PasRideCarInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
