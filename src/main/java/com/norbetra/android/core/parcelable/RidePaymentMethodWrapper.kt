/*
 * Holds a ride payment method, a themed icon plus a name, as a Parcelable and converts it back
 * with toSource. The icon is written inline before the name, and createFromParcel reads it back in
 * that same order.
 */
package com.norbetra.android.core.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePaymentMethod

data class RidePaymentMethodWrapper(
    private val icon: ThemedIconWrapper,
    private val name: String,
) : Parcelable {

    fun toSource(): RidePaymentMethod =
        RidePaymentMethod(
            icon = icon.toSource(),
            name = name,
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag comes before the icon because the icon is required.
        icon.writeToParcel(dest, flags)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RidePaymentMethodWrapper> {
        override fun createFromParcel(parcel: Parcel): RidePaymentMethodWrapper =
            RidePaymentMethodWrapper(
                icon = parcelableCreator<ThemedIconWrapper>().createFromParcel(parcel),
                name = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<RidePaymentMethodWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RidePaymentMethodWrapper> = Creator()
    }
}
