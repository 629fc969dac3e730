/*
 * Makes a RidePriceAlert parcelable: writeToParcel lays out the price and three strings in a fixed
 * order, CREATOR reads them back in that order, and toSource rebuilds the model, converting the
 * price back.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePriceAlert

data class RidePriceAlertWrapper(
    private val price: MoneyWrapper,
    private val title: String,
    private val description: String?,
    private val promocodeNotAvailableMessage: String?,
) : Parcelable {
    fun toSource(): RidePriceAlert =
        RidePriceAlert(
            price = price.toSource(),
            title = title,
            description = description,
            promocodeNotAvailableMessage = promocodeNotAvailableMessage,
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The price comes first, written inline by MoneyWrapper with no presence flag because it
        // is non-null.
        price.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(promocodeNotAvailableMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RidePriceAlertWrapper> = object : Parcelable.Creator<RidePriceAlertWrapper> {
            // Reads in writeToParcel's order; only title is asserted non-null, and the nullable
            // texts come back null when null was written.
            override fun createFromParcel(parcel: Parcel): RidePriceAlertWrapper =
                RidePriceAlertWrapper(
                    price = MoneyWrapper.CREATOR.createFromParcel(parcel),
                    title = parcel.readString()!!,
                    description = parcel.readString(),
                    promocodeNotAvailableMessage = parcel.readString(),
                )

            override fun newArray(size: Int): Array<RidePriceAlertWrapper?> = arrayOfNulls(size)
        }
    }
}
