package com.nornera.app.norbetra.passenger.order.payment

import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PayerType

interface CardValidationClient {
    /**
     * May return null, so callers must handle a payer without status.
     */
    fun getStatus(payerId: String): CardStatus?
    fun check(payerType: PayerType?)
    fun startListenToPayerChanges()
}
