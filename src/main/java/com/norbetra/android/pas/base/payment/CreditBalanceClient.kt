package com.norbetra.android.pas.base.payment

import com.nornera.api.taxi.v3.CreditBalance
import com.norbetra.android.core.payer.Payer
import kotlinx.coroutines.flow.StateFlow

interface CreditBalanceClient {
    val creditBalance: CreditBalance?
    val creditState: StateFlow<CreditBalance?>

    /**
     * Reset current credits.
     */
    fun reset()

    suspend fun updateCreditBalance(payerId: String)

    /**
     * Switches payment when the credit balance of the given payer is low.
     */
    fun switchPaymentWhenLowCredits(payer: Payer.Personal)
}
