package com.norbetra.android.core.payment

import com.norbetra.android.core.payer.Payer
import com.norbetra.android.open_api.generated.models.CreditCurrencyBalance
import kotlinx.coroutines.flow.StateFlow

interface CreditsRepository {

    /**
     * Credits balance for the user have credits, or null otherwise
     */
    val credits: StateFlow<List<CreditCurrencyBalance>?>

    /**
     * Only personal payers are accepted, matching checkCreditInfoStatus, which ignores credits for
     * other payer types.
     */
    suspend fun update(payer: Payer.Personal)

    /**
     * Reset internal state
     */
    fun reset()
}
