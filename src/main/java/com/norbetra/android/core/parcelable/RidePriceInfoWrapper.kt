/*
 * Carries a generated RidePriceInfo model across an Android Parcel and back. toWrapper builds it,
 * writeToParcel flattens it, CREATOR.createFromParcel rebuilds it, and toSource turns it back into
 * the model. The writer and reader must handle the fields in exactly the same order. The payments
 * list is preceded by its size, and each nested value delegates to its own wrapper's parcel code.
 */
package com.norbetra.android.core.parcelable

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePriceInfo

/**
 * The fields are private, so callers get the data back only through toSource, while data-class
 * equals and hashCode still compare all twelve.
 */
data class RidePriceInfoWrapper(
    private val fixedPrice: Boolean,
    private val originalPrice: MoneyWrapper,
    private val payments: List<RidePaymentWrapper>,
    private val totalPrice: MoneyWrapper,
    private val afterRideTip: MoneyWrapper?,
    private val alert: RidePriceAlertWrapper?,
    private val description: String?,
    private val discount: RideDiscountWrapper?,
    private val fee4Norbetra: MoneyWrapper?,
    private val originalEstimate: MoneyWrapper?,
    private val promisedTip: MoneyWrapper?,
    private val waitingTip: MoneyWrapper?,
) : Parcelable {

    /**
     * Rebuilds the generated model by calling toSource on each nested wrapper, keeping payment
     * order and leaving null optional fields null.
     */
    fun toSource() = RidePriceInfo(
        fixedPrice = fixedPrice,
        originalPrice = originalPrice.toSource(),
        payments = payments.map { it.toSource() },
        totalPrice = totalPrice.toSource(),
        afterRideTip = afterRideTip?.toSource(),
        alert = alert?.toSource(),
        description = description,
        discount = discount?.toSource(),
        fee4Norbetra = fee4Norbetra?.toSource(),
        originalEstimate = originalEstimate?.toSource(),
        promisedTip = promisedTip?.toSource(),
        waitingTip = waitingTip?.toSource()

    )

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable wrapper is preceded by a presence flag: 1 = present, 0 = null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes out as an int because createFromParcel reads it back with readInt() !=
        // 0, so true becomes 1 and comes back as true.
        dest.writeInt(if (fixedPrice) 1 else 0)
        originalPrice.writeToParcel(dest, flags)
        // The count comes first so the reader can call List(size) and read exactly that many
        // payments; two payments write 2, then two payment payloads.
        dest.writeInt(payments.size)
        payments.forEach { it.writeToParcel(dest, flags) }
        totalPrice.writeToParcel(dest, flags)

        // The elvis branch runs only when the field is null, because let returns the Unit from
        // writeToParcel, which is never null, so a present value never gets an extra 0.
        afterRideTip?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)


        alert?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // description needs no presence flag because writeString accepts null and readString
        // returns it.
        dest.writeString(description)

        discount?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)


        fee4Norbetra?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)


        originalEstimate?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)


        promisedTip?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)


        waitingTip?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RidePriceInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): RidePriceInfoWrapper {
            // Kotlin evaluates these named arguments in the order written, which matches
            // writeToParcel. Reordering either side would shift every later read onto the wrong
            // bytes.
            return RidePriceInfoWrapper(
                fixedPrice = parcel.readInt() != 0,
                originalPrice = parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                payments = List(parcel.readInt()) { RidePaymentWrapper.CREATOR.createFromParcel(parcel) },
                totalPrice = parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                afterRideTip = if (parcel.readInt() == 0) null
                    else parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                alert = if (parcel.readInt() == 0) null
                    else RidePriceAlertWrapper.CREATOR.createFromParcel(parcel),
                description = parcel.readString(),
                discount = if (parcel.readInt() == 0) null
                    else RideDiscountWrapper.CREATOR.createFromParcel(parcel),
                fee4Norbetra = if (parcel.readInt() == 0) null
                    else parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                originalEstimate = if (parcel.readInt() == 0) null
                    else parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                promisedTip = if (parcel.readInt() == 0) null
                    else parcelableCreator<MoneyWrapper>().createFromParcel(parcel),
                waitingTip = if (parcel.readInt() == 0) null
                    else parcelableCreator<MoneyWrapper>().createFromParcel(parcel)
            )
        }

        /**
         * This method lets the platform allocate typed arrays of this wrapper. Every slot starts
         * null.
         */
        override fun newArray(size: Int): Array<RidePriceInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
