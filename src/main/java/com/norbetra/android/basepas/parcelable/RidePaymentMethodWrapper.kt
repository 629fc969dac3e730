/*
 * Carries a RidePaymentMethod through an Android Parcel. ThemedIconWrapper writes and reads the
 * themed icon inline, the name string follows, and toSource converts both back into the generated
 * model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.open_api.generated.models.RidePaymentMethod

data class RidePaymentMethodWrapper(
    private val icon: ThemedIconWrapper,
    private val name: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The icon is written inline with no marker before it, so the creator must read it first
        // with ThemedIconWrapper.createFromParcel.
        icon.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<RidePaymentMethodWrapper> {
        override fun createFromParcel(parcel: Parcel): RidePaymentMethodWrapper {
            val icon = ThemedIconWrapper.createFromParcel(parcel)
            val name = parcel.readString()!!
            return RidePaymentMethodWrapper(
                icon = icon,
                name = name
            )
        }

        override fun newArray(size: Int): Array<RidePaymentMethodWrapper?> {
            return arrayOfNulls(size)
        }
    }

    fun toSource() = RidePaymentMethod(icon.toSource(), name)

}
