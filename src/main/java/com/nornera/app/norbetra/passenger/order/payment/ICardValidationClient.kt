/*
 * Declares a client that listens for payer changes, reports a card status for a payer id, and runs
 * a check for a payer type.
 */
package com.nornera.app.norbetra.passenger.order.payment

import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PayerType

interface ICardValidationClient {

    fun startListenToPayerChanges()

    fun getStatus(payerId: String): CardStatus

    fun check(payerType: PayerType)
}
