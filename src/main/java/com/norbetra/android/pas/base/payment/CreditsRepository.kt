/*
 * Contract for a source of credit balances per currency, exposed as a nullable StateFlow, with a
 * suspending update for a personal payer and a reset.
 */
package com.norbetra.android.pas.base.payment

import com.norbetra.android.pas.base.payer.Payer
import com.norbetra.android.open_api.generated.models.CreditCurrencyBalance
import kotlinx.coroutines.flow.StateFlow

interface CreditsRepository {
    val credits: StateFlow<List<CreditCurrencyBalance>?>

    suspend fun update(payer: Payer.Personal)

    fun reset()
}
