/*
 * Wraps the generated PasRideDriverInfo model so that driver details, including nested car and
 * profile-image wrappers, can travel in a Parcel. toWrapper and toSource convert in each
 * direction, using each nested object's own conversion and keeping nulls as null. CREATOR reads
 * back the layout that writeToParcel produces, field by field and in the same order.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRideDriverInfo

data class PasRideDriverInfoWrapper(
    private val canBeFavorite: Boolean,
    private val favorite: Boolean,
    private val id: String,
    private val name: String,
    private val car: PasRideCarInfoWrapper?,
    private val phoneNumber: String?,
    private val profileImage: ImageRefWrapper?,
    private val rating: Double?,
) : Parcelable {

    fun toSource(): PasRideDriverInfo {
        return PasRideDriverInfo(
            canBeFavorite = canBeFavorite,
            favorite = favorite,
            id = id,
            name = name,
            car = car?.toSource(),
            phoneNumber = phoneNumber,
            profileImage = profileImage?.toSource(),
            rating = rating,

            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        out.writeInt((if (canBeFavorite) 1 else 0))
        out.writeInt((if (favorite) 1 else 0))
        out.writeString(this.id)
        out.writeString(this.name)
        // Nullable values are preceded by a flag: 0 for null, 1 for a present value
        if (this.car == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested wrapper writes its own fields inline, straight after the flag, so the
            // reader must call PasRideCarInfoWrapper.CREATOR at exactly this point in the
            // sequence.
            this.car.writeToParcel(out, flags)
        }
        out.writeString(this.phoneNumber)
        if (profileImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profileImage.writeToParcel(out, flags)
        }

        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A primitive Double can't be written as null, so the flag is the only way to tell a
            // missing rating apart from 0.0.
            out.writeDouble(rating)
        }
    }

    companion object CREATOR : Parcelable.Creator<PasRideDriverInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): PasRideDriverInfoWrapper {
            // Each readInt or readString consumes the next value, and named arguments are
            // evaluated in the order they are written, so this order must mirror writeToParcel.
            // For example, for a driver with no car, flag 0 is read and the next value read is
            // phoneNumber. If id or name is null, !! throws.
            return PasRideDriverInfoWrapper(
                canBeFavorite = parcel.readInt() != 0,
                favorite = parcel.readInt() != 0,
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                car = if (parcel.readInt() == 0) null else PasRideCarInfoWrapper.CREATOR.createFromParcel(
                    parcel
                ),
                phoneNumber = parcel.readString(),
                profileImage = if (parcel.readInt() == 0) null else ImageRefWrapper.CREATOR.createFromParcel(
                    parcel
                ),
                rating = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<PasRideDriverInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}

internal fun PasRideDriverInfo.toWrapper() = PasRideDriverInfoWrapper(
    canBeFavorite = canBeFavorite,
    favorite = favorite,
    id = id,
    name = name,
    car = car?.toWrapper(),
    phoneNumber = phoneNumber,
    profileImage = profileImage?.toWrapper(),
    rating = rating,
)
