/*
 * Moves a ride's payment details between the generated API model and a Parcelable wrapper, mapping
 * the payments list element by element and the optional ride price through their own wrappers.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.PasRidePaymentDetails
import kotlinx.parcelize.Parcelize

/**
 * Fields are private, so toSource is the only way back to the data after the wrapper is read from
 * a parcel.
 */
@Parcelize
data class PasRidePaymentDetailsWrapper(
    private val paymentSectionTitle: String,
    private val payments: List<RidePaymentWrapper>,
    private val confirmationOfTransportUrl: String?,
    private val projectCode: String?,
    private val receiptUrl: String?,
    private val ridePrice: RidePriceInfoWrapper?
) : Parcelable {

    /**
     * The payments map keeps order and length, and an empty list yields an empty list. A null
     * ridePrice stays null.
     */
    fun toSource(): PasRidePaymentDetails = PasRidePaymentDetails(
        paymentSectionTitle = paymentSectionTitle,
        payments = this.payments.map { it.toSource() },
        confirmationOfTransportUrl = confirmationOfTransportUrl,
        projectCode = this.projectCode,
        receiptUrl = this.receiptUrl,
        ridePrice = this.ridePrice?.toSource()
    )
}

/**
 * Mirror of toSource. A model with three payments gives a wrapper whose list holds three wrapped
 * payments in the same order.
 */
fun PasRidePaymentDetails.toWrapper(): PasRidePaymentDetailsWrapper = PasRidePaymentDetailsWrapper(
    paymentSectionTitle = this.paymentSectionTitle,
    payments = this.payments.map { it.toWrapper() },
    confirmationOfTransportUrl = this.confirmationOfTransportUrl,
    projectCode = this.projectCode,
    receiptUrl = this.receiptUrl,
    ridePrice = this.ridePrice?.toWrapper()
)
