/*
 * Holds a ride payment's fields in a Parcelable data class so it can travel through Android
 * parcels, which the API model PasRidePayment cannot. The companion extension toWrapper builds it
 * from the model, and toSource rebuilds the model.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.pas_open_api.models.PasRidePayment
import com.norbetra.android.open_api.generated.models.PayerType
import com.norbetra.android.open_api.generated.models.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasRidePaymentWrapper(
    private val payerType: PayerType,
    private val cardMaskedNumber: String?,
    private val cardPaymentAmount: MoneyWrapper?,
    private val cardType: String?,
    private val companyName: String?,
    private val creditsPaymentAmount: MoneyWrapper?,
    private val discountAmount: MoneyWrapper?,
    private val paymentType: PaymentType?,
    private val price: MoneyWrapper?
) : Parcelable {
    /**
     * Each nested MoneyWrapper is turned back with its own toSource only when present, so null
     * amounts stay null. Enum and string fields pass through unchanged.
     */
    fun toSource() = PasRidePayment(
        payerType = payerType,
        cardMaskedNumber = cardMaskedNumber,
        cardPaymentAmount = cardPaymentAmount?.toSource(),
        cardType = cardType,
        companyName = companyName,
        creditsPaymentAmount = creditsPaymentAmount?.toSource(),
        discountAmount = discountAmount?.toSource(),
        paymentType = paymentType,
        price = price?.toSource()
    )
}
