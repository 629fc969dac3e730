package com.nornera.app.norbetra.passenger.rides.detail

import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.basepas.utils.creditCardIconId
import com.norbetra.android.basepas.utils.creditCardProvider
import com.norbetra.android.pas_open_api.models.PasRide
import com.norbetra.android.pas_open_api.models.PaymentType

/**
 * Returns null when the ride has no payment or its payment type is not one of the four handled
 * below. Otherwise it returns a list with exactly one item.
 */
internal fun getPaymentItems(ride: PasRide): List<PaymentItem>? {
    val payment = ride.payment ?: return null
    val list = mutableListOf<PaymentItem>()
    when (payment.paymentType) {
        PaymentType.CASH -> list.add(
            PaymentItem(
                icon = PaymentItem.Icon(iconRes = R.drawable.ic_banknote_24dp),
                name = StringResource(R.string.cash_payment),
            ),
        )
        // Both the card icon and the provider name come from payment.cardType.
        PaymentType.CARD -> list.add(
            PaymentItem(
                icon = PaymentItem.Icon(iconRes = creditCardIconId(payment.cardType)),
                name = StringResource(creditCardProvider(payment.cardType)),
            ),
        )
        // Credits and invoice icons are tinted, while cash and card icons are not.
        PaymentType.CREDITS -> list.add(
            PaymentItem(
                icon = PaymentItem.Icon(iconRes = R.drawable.ic_credits_24dp, tintIcon = true),
                name = StringResource(stringId = R.string.credits_title),
            ),
        )
        PaymentType.INVOICE -> list.add(
            PaymentItem(
                icon = PaymentItem.Icon(iconRes = R.drawable.ic_business_24dp, tintIcon = true),
                name = StringResource(stringId = R.string.corporate_payer_active_subtitle),
            ),
        )
        else -> return null
    }

    return list
}
