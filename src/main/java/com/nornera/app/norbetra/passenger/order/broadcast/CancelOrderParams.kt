/*
 * Carries an order's addresses, special requests, project code, order type, payer and payment type
 * through a Parcel. writeToParcel and Creator.createFromParcel must write and read the fields in
 * the same order. Each nullable enum is written as a 0/1 presence flag followed by its name.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.TaxiOrderType as OrderType
import com.norbetra.android.open_api.generated.models.PaymentType

data class CancelOrderParams(
    val pickupAddress: String,
    val destinationAddress: String,
    val specialRequests: List<String>? = null,
    val projectCode: String? = null,
    val orderType: OrderType?,
    val payerId: String?,
    val paymentType: PaymentType?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(pickupAddress)
        writeString(destinationAddress)
        writeStringList(specialRequests)
        writeString(projectCode)
        // Null is written as 0 with no name, so the reader skips readString; a present value
        // writes 1 and then the enum name.
        if (orderType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(orderType.name)
        }
        writeString(payerId)
        if (paymentType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(paymentType.name)
        }
    }

    class Creator : Parcelable.Creator<CancelOrderParams> {
        override fun createFromParcel(parcel: Parcel): CancelOrderParams = with(parcel) {
            // The !! matches the non-null addresses that writeToParcel writes first.
            val pickupAddress = readString()!!
            val destinationAddress = readString()!!
            val specialRequests = createStringArrayList()
            val projectCode = readString()
            val orderType = if (readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name is not a constant of
                // the enum.
                OrderType.valueOf(readString()!!)
            }
            val payerId = readString()
            val paymentType =
                if (readInt() == 0) {
                    null
                } else {
                    PaymentType.valueOf(readString()!!)
                }

            CancelOrderParams(
                    pickupAddress,
                    destinationAddress,
                    specialRequests,
                    projectCode,
                    orderType,
                    payerId,
                    paymentType
            )
        }

        override fun newArray(size: Int): Array<CancelOrderParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderParams> = Creator()
    }
}
