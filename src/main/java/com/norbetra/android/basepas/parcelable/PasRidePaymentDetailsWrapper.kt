/*
 * Moves a ride's payment details through a Parcel: a list of payment wrappers plus an optional
 * transport-confirmation URL, project code and price. It also converts them to and from the
 * generated PasRidePaymentDetails. The list is written as a count followed by each element, the
 * optional price uses a 0/1 presence flag, and CREATOR reads both back in the same order.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRidePaymentDetails

data class PasRidePaymentDetailsWrapper(
    private val payments: List<RidePaymentWrapper>,
    private val confirmationOfTransportUrl: String?,
    private val projectCode: String?,
    private val ridePrice: RidePriceInfoWrapper?,
) : Parcelable {

    fun toSource(): PasRidePaymentDetails {
        return PasRidePaymentDetails(
            payments = payments.map { it.toSource() },
            confirmationOfTransportUrl = confirmationOfTransportUrl,
            projectCode = projectCode,
            ridePrice = ridePrice?.toSource()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count lets the reader size the list before reading any elements. With two payments,
        // the parcel holds 2 followed by both payments' fields back to back; an empty list writes
        // only 0.
        out.writeInt(payments.size)
        payments.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(this.confirmationOfTransportUrl)
        out.writeString(this.projectCode)
        if (this.ridePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.ridePrice.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PasRidePaymentDetailsWrapper> {
        override fun createFromParcel(parcel: Parcel): PasRidePaymentDetailsWrapper {
            return PasRidePaymentDetailsWrapper(
                payments = List(parcel.readInt()) { RidePaymentWrapper.CREATOR.createFromParcel(parcel) },
                confirmationOfTransportUrl = parcel.readString(),
                projectCode = parcel.readString(),
                ridePrice = if (parcel.readInt() == 0) null else RidePriceInfoWrapper.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PasRidePaymentDetailsWrapper?> {
            return arrayOfNulls(size)
        }
    }
}

internal fun PasRidePaymentDetails.toWrapper() = PasRidePaymentDetailsWrapper(
    payments = payments.map { it.toWrapper() },
    confirmationOfTransportUrl = confirmationOfTransportUrl,
    projectCode = projectCode,
    ridePrice = ridePrice?.toWrapper()
)
