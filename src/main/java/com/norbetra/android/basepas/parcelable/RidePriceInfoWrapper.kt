/*
 * Makes a RidePriceInfo parcelable by holding each part of the price as its wrapper type. toSource
 * and the toWrapper extension convert between model and wrapper, mapping the payments list element
 * by element and leaving absent optional parts null. writeToParcel writes a flat sequence of
 * fields, and CREATOR must read that sequence back in exactly the same order, since the parcel
 * carries no field names.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RidePriceInfo

/**
 * Price of the ride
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
    private val waitingTip: MoneyWrapper?,
) : Parcelable {
    /**
     * Optional parts become null in the model when their wrapper is null; the payments list keeps
     * its order and length.
     */
    fun toSource(): RidePriceInfo =
        RidePriceInfo(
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
            waitingTip = waitingTip?.toSource(),
        )

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (fixedPrice) 1 else 0)
        originalPrice.writeToParcel(parcel, flags)
        // Length prefix for the list: with two payments this writes 2, then each payment's fields
        // back to back, and the reader loops that many times.
        parcel.writeInt(payments.size)
        for (payment in payments) {
            payment.writeToParcel(parcel, flags)
        }
        totalPrice.writeToParcel(parcel, flags)
        if (afterRideTip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            afterRideTip.writeToParcel(parcel, flags)
        }
        if (alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alert.writeToParcel(parcel, flags)
        }
        // writeString records null by itself, so description needs no separate presence flag.
        parcel.writeString(description)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        if (fee4Norbetra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fee4Norbetra.writeToParcel(parcel, flags)
        }
        if (originalEstimate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalEstimate.writeToParcel(parcel, flags)
        }
        if (waitingTip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            waitingTip.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RidePriceInfoWrapper> = object : Parcelable.Creator<RidePriceInfoWrapper> {
            // Kotlin evaluates these arguments in the order written, so this list has to stay in
            // writeToParcel's order even though the arguments are named.
            override fun createFromParcel(parcel: Parcel): RidePriceInfoWrapper =
                RidePriceInfoWrapper(
                    fixedPrice = parcel.readInt() != 0,
                    originalPrice = MoneyWrapper.CREATOR.createFromParcel(parcel),
                    payments = run {
                        // The capacity comes from the written count; a parcel produced by
                        // writeToParcel holds a non-negative size here.
                        val size = parcel.readInt()
                        val list = ArrayList<RidePaymentWrapper>(size)
                        repeat(size) {
                            list.add(RidePaymentWrapper.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    totalPrice = MoneyWrapper.CREATOR.createFromParcel(parcel),
                    afterRideTip = if (parcel.readInt() == 0) null else MoneyWrapper.CREATOR.createFromParcel(parcel),
                    alert = if (parcel.readInt() == 0) null else RidePriceAlertWrapper.CREATOR.createFromParcel(parcel),
                    description = parcel.readString(),
                    discount = if (parcel.readInt() == 0) null else RideDiscountWrapper.CREATOR.createFromParcel(parcel),
                    fee4Norbetra = if (parcel.readInt() == 0) null else MoneyWrapper.CREATOR.createFromParcel(parcel),
                    originalEstimate = if (parcel.readInt() == 0) null else MoneyWrapper.CREATOR.createFromParcel(parcel),
                    waitingTip = if (parcel.readInt() == 0) null else MoneyWrapper.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<RidePriceInfoWrapper?> = arrayOfNulls(size)
        }
    }
}

/**
 * Arguments here are positional, so they bind by the constructor's parameter order; several
 * adjacent parameters share the type MoneyWrapper?, so a reordering would still compile.
 */
fun RidePriceInfo.toWrapper(): RidePriceInfoWrapper =
    RidePriceInfoWrapper(
        fixedPrice,
        originalPrice.toWrapper(),
        payments.map { it.toWrapper() },
        totalPrice.toWrapper(),
        afterRideTip?.toWrapper(),
        alert?.toWrapper(),
        description,
        discount?.toWrapper(),
        fee4Norbetra?.toWrapper(),
        originalEstimate?.toWrapper(),
        waitingTip?.toWrapper(),
    )
