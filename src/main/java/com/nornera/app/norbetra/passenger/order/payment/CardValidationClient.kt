package com.nornera.app.norbetra.passenger.order.payment

import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PayerType
import kotlinx.coroutines.flow.Flow

interface CardValidationClient {
    /**
     * May return null, so callers must handle a payer without status.
     */
    fun getStatus(payerId: String): CardStatus?
    fun check(payerType: PayerType?)
    fun startListenToPayerChanges()

    /**
     * Emits each time a validation has stored new card statuses.
     */
    val bus: Flow<Unit>
}
