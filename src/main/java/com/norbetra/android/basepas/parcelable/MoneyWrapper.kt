/*
 * Wraps a money amount and a currency code so they can pass through a parcel, and toSource
 * rebuilds the generated model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal

data class MoneyWrapper(
    private val amount: BigDecimal,
    private val ccy: String
) : Parcelable {

    fun toSource() = Money(
        amount,
        ccy
    )

    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Java serialization keeps the BigDecimal's unscaled value and scale, so 10.50 comes back
        // as 10.50 rather than 10.5, and the constructor reads the amount first, before the
        // currency code.
        parcel.writeSerializable(amount)
        parcel.writeString(ccy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoneyWrapper> {
        override fun createFromParcel(parcel: Parcel): MoneyWrapper {
            return MoneyWrapper(parcel)
        }

        override fun newArray(size: Int): Array<MoneyWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
