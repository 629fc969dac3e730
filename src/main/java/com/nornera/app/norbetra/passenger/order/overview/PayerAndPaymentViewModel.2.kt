package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.api.taxi.value.Payer
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.server.appinit.creditCardIconId
import com.nornera.app.norbetra.passenger.server.appinit.creditCardNumberFormatted
import com.norbetra.android.basepas.openapi.models.CardStatus

internal fun Payer.toPaymentState(status: CardStatus.Status): PayerAndPaymentViewModel.PaymentItemState.Data {
    val cardIcon = this.creditCard.creditCardIconId()
    return when(status) {
        // Not-authorized and expired cards show a red prompt to update the card instead of the
        // number. Every other status shows the formatted number in the default color. The card
        // icon is used in both cases.
        CardStatus.Status.NOT_AUTHORIZED,
        CardStatus.Status.EXPIRED -> {
            PayerAndPaymentViewModel.PaymentItemState.Data(
                dataString = StringResource(R.string.invalid_card_update_card),
                icon = cardIcon,
                colorId = R.color.norbetra_red
            )
        }
        else -> {
            PayerAndPaymentViewModel.PaymentItemState.Data(
                dataString = SimpleString(creditCard.creditCardNumberFormatted(true)),
                icon = cardIcon
            )
        }
    }
}
