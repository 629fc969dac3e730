/*
 * Carries a RidePayment through an Android Parcel. The payment method is written first and an
 * optional price follows; the creator reads them back in the same order before toSource rebuilds
 * the RidePayment.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.open_api.generated.models.RidePayment

data class RidePaymentWrapper(
    private val paymentMethod: RidePaymentMethodWrapper,
    private val price: MoneyWrapper?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        paymentMethod.writeToParcel(parcel, flags)

        // An int flag of 0 marks a missing price. A 1 means MoneyWrapper's fields follow, so
        // createFromParcel checks the flag before it reads any money.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<RidePaymentWrapper> {
        override fun createFromParcel(parcel: Parcel): RidePaymentWrapper {
            val paymentMethod = RidePaymentMethodWrapper.createFromParcel(parcel)
            val price = when (parcel.readInt()) {
                0 -> null
                else -> MoneyWrapper.createFromParcel(parcel)
            }

            return RidePaymentWrapper(
                paymentMethod = paymentMethod,
                price = price
            )
        }

        override fun newArray(size: Int): Array<RidePaymentWrapper?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null price stays null in the rebuilt model.
     */
    fun toSource() = RidePayment(paymentMethod.toSource(), price?.toSource())

}
