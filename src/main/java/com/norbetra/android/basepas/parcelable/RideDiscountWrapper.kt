/*
 * Lets a RideDiscount travel through an Android Parcel. MoneyWrapper's own writeToParcel writes
 * the amount and its creator reads it back, the percentage follows, and toSource rebuilds the
 * RideDiscount.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.norbetra.android.open_api.generated.models.RideDiscount

import java.math.BigDecimal

data class RideDiscountWrapper(
    private val amount: MoneyWrapper,
    private val percentage: BigDecimal?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        // BigDecimal has no Parcel method of its own, so it goes through Java serialization, which
        // also carries a null percentage.
        parcel.writeSerializable(percentage)
    }

    companion object CREATOR: Parcelable.Creator<RideDiscountWrapper> {
        override fun createFromParcel(parcel: Parcel): RideDiscountWrapper {
            val amount = MoneyWrapper.createFromParcel(parcel)
            val percentage = parcel.readSerializable() as BigDecimal?
            return RideDiscountWrapper(
                amount = amount,
                percentage = percentage
            )
        }

        override fun newArray(size: Int): Array<RideDiscountWrapper?> {
            return arrayOfNulls(size)
        }
    }

    fun toSource() = RideDiscount(amount.toSource(), percentage)

}
