package com.nornera.app.norbetra.passenger.order.payment

import com.norbetra.android.pas_open_api.models.CardStatus
import com.norbetra.android.pas_open_api.models.PayerType

/**
 * Card validation contract, looked up by payer id or checked by payer type.
 */
interface ICardValidationClient {

    fun startListenToPayerChanges()

    fun getStatus(payerId: String): CardStatus

    fun check(payerType: PayerType)
}
