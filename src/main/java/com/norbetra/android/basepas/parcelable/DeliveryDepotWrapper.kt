/*
 * Parcels a DeliveryDepot together with its nested position. toWrapper converts the position with
 * its own toWrapper, and writeToParcel flattens everything into one parcel with the position's
 * fields written inline. The Creator reads the same sequence back, and toSource converts the
 * position back before it builds the model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.DeliveryDepot
import java.time.Instant

data class DeliveryDepotWrapper(
    private val expiresAt: Instant,
    private val openingHours: String,
    private val pickupCode: String,
    private val position: PositionWrapper,
    private val description: String?,
    private val photoUrl: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(expiresAt)
        parcel.writeString(this.openingHours)
        parcel.writeString(this.pickupCode)
        // Writes the position's fields directly into this parcel rather than as a separate
        // Parcelable, so the Creator must read them at exactly this point through
        // PositionWrapper.CREATOR.
        position.writeToParcel(parcel, flags)
        // Parcel records a marker for a null string, so readString returns null for description
        // and photoUrl, and no !! is used on them.
        parcel.writeString(this.description)
        parcel.writeString(this.photoUrl)
    }

    fun toSource() = DeliveryDepot(
        expiresAt = expiresAt,
        openingHours = openingHours,
        pickupCode = pickupCode,
        position = position.toSource(),
        description = description,
        photoUrl = photoUrl,
    )

    class Creator : Parcelable.Creator<DeliveryDepotWrapper> {
        // The order is Instant, two required strings, the position, then two optional strings;
        // changing one side without the other shifts every later read.
        override fun createFromParcel(parcel: Parcel) = DeliveryDepotWrapper(
            expiresAt = parcel.readSerializable() as Instant,
            openingHours = parcel.readString()!!,
            pickupCode = parcel.readString()!!,
            position = PositionWrapper.CREATOR.createFromParcel(parcel),
            description = parcel.readString(),
            photoUrl = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryDepotWrapper?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDepotWrapper> = Creator()
    }
}

fun DeliveryDepot.toWrapper() = DeliveryDepotWrapper(
    expiresAt = expiresAt,
    openingHours = openingHours,
    pickupCode = pickupCode,
    position = position.toWrapper(),
    description = description,
    photoUrl = photoUrl,
)
