/*
 * Holds a ride discount as a Parcelable and converts it back to the generated RideDiscount with
 * toSource. The required MoneyWrapper amount is written inline with no presence flag, ahead of the
 * strings.
 */
package com.norbetra.android.core.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RideDiscount
import java.math.BigDecimal

data class RideDiscountWrapper(
    private val amount: MoneyWrapper,
    private val badge: String,
    private val name: String,
    private val percentage: BigDecimal?,
) : Parcelable {

    fun toSource(): RideDiscount =
        RideDiscount(
            amount = amount.toSource(),
            badge = badge,
            name = name,
            percentage = percentage,
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Amount writes its own fields here, so createFromParcel must read it first with the
        // MoneyWrapper creator.
        amount.writeToParcel(dest, flags)
        dest.writeString(badge)
        dest.writeString(name)
        // BigDecimal is Serializable, and writeSerializable also accepts a null percentage, so no
        // separate presence flag is needed.
        dest.writeSerializable(percentage)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RideDiscountWrapper> {
        override fun createFromParcel(parcel: Parcel): RideDiscountWrapper =
            RideDiscountWrapper(
                amount = parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                badge = parcel.readString()!!,
                name = parcel.readString()!!,
                percentage = parcel.readSerializable() as BigDecimal?,
            )

        override fun newArray(size: Int): Array<RideDiscountWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideDiscountWrapper> = Creator()
    }
}
