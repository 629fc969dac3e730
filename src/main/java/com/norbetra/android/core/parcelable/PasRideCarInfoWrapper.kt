/*
 * Carries a generated PasRideCarInfo through a Parcel via PasRideCarInfoWrapper, with toWrapper
 * and toSource copying all five fields across. writeToParcel writes colorHex, brand, licencePlate
 * and model as strings, then the nullable yearOfManufacture as a presence flag and an optional
 * int. Creator reads them back in that same order, so the two methods must change together.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRideCarInfo

data class PasRideCarInfoWrapper(
    private val colorHex: String,
    private val brand: String?,
    private val licencePlate: String?,
    private val model: String?,
    private val yearOfManufacture: Int?,
) : Parcelable {
    fun toSource(): PasRideCarInfo = PasRideCarInfo(
        colorHex = colorHex,
        brand = brand,
        licencePlate = licencePlate,
        model = model,
        yearOfManufacture = yearOfManufacture,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(colorHex)
            writeString(brand)
            writeString(licencePlate)
            writeString(model)
            // presence flag, followed by the value only when present
            if (yearOfManufacture == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: 2015 writes 1 then 2015, while null writes only 0. Because
                // yearOfManufacture is the last field, nothing follows it in the parcel.
                writeInt(yearOfManufacture)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PasRideCarInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): PasRideCarInfoWrapper {
            return parcel.run {
                // colorHex is read with !! because the wrapper requires it. For the year, the flag
                // is evaluated first, and the value is read only when the flag is nonzero.
                PasRideCarInfoWrapper(
                    colorHex = readString()!!,
                    brand = readString(),
                    licencePlate = readString(),
                    model = readString(),
                    yearOfManufacture = if (readInt() == 0) null else readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<PasRideCarInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasRideCarInfoWrapper> = Creator()
    }
}

fun PasRideCarInfo.toWrapper() = PasRideCarInfoWrapper(
    colorHex = colorHex,
    brand = brand,
    licencePlate = licencePlate,
    model = model,
    yearOfManufacture = yearOfManufacture,
)
