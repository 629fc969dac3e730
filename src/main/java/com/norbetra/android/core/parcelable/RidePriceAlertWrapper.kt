/*
 * Wraps the generated RidePriceAlert in a Parcelable form. Its price is converted through the
 * price type's own toWrapper and toSource calls, in both directions. The parcel layout is the
 * nested price followed by three strings, and createFromParcel reads them back in the same order.
 * Title must be non-null, while description and promocodeNotAvailableMessage may be null and come
 * back as null.
 */
package com.norbetra.android.core.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePriceAlert

fun RidePriceAlert.toWrapper(): RidePriceAlertWrapper {
    return RidePriceAlertWrapper(
        price = price.toWrapper(),
        title = title,
        description = description,
        promocodeNotAvailableMessage = promocodeNotAvailableMessage,
    )
}

data class RidePriceAlertWrapper(
    private val price: MoneyWrapper,
    private val title: String,
    private val description: String?,
    private val promocodeNotAvailableMessage: String?,
) : Parcelable {

    fun toSource(): RidePriceAlert {
        return RidePriceAlert(
            price = price.toSource(),
            title = title,
            description = description,
            promocodeNotAvailableMessage = promocodeNotAvailableMessage,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Price is written inline with no class name or null marker. It must stay first and be
        // read back with parcelableCreator<MoneyWrapper>() at the same position.
        price.writeToParcel(dest, flags)
        dest.writeString(title)
        // writeString accepts null and readString returns it, so the two nullable strings need no
        // marker of their own.
        dest.writeString(description)
        dest.writeString(promocodeNotAvailableMessage)
    }

    companion object CREATOR : Parcelable.Creator<RidePriceAlertWrapper> {

        /**
         * parcelableCreator looks up the CREATOR declared on MoneyWrapper, so that class must have
         * one. This read has to run before title, which follows the price in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): RidePriceAlertWrapper = RidePriceAlertWrapper(
            price = parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
            title = parcel.readString()!!,
            description = parcel.readString(),
            promocodeNotAvailableMessage = parcel.readString(),
        )

        override fun newArray(size: Int): Array<RidePriceAlertWrapper?> = arrayOfNulls(size)
    }
}
