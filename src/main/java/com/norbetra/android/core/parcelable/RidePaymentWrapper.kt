/*
 * Holds a ride payment, a required payment method and an optional price, as a Parcelable that
 * converts back with toSource. The parcel stores the method inline, then an int flag, then the
 * price only when the flag is 1.
 */
package com.norbetra.android.core.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePayment

data class RidePaymentWrapper(
    private val paymentMethod: RidePaymentMethodWrapper,
    private val price: MoneyWrapper?,
) : Parcelable {

    fun toSource(): RidePayment =
        RidePayment(
            paymentMethod = paymentMethod.toSource(),
            price = price?.toSource(),
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested method is written first and read back first through
        // RidePaymentMethodWrapper.CREATOR.
        paymentMethod.writeToParcel(dest, flags)
        // Presence flag precedes the optional price
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RidePaymentWrapper> {
        override fun createFromParcel(parcel: Parcel): RidePaymentWrapper =
            RidePaymentWrapper(
                paymentMethod = RidePaymentMethodWrapper.CREATOR.createFromParcel(parcel),
                price = if (parcel.readInt() == 0) null else parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<RidePaymentWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RidePaymentWrapper> = Creator()
    }
}
