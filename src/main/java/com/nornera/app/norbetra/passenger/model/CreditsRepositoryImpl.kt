/*
 * Keeps the passenger's per-currency credit balances in a state flow and refreshes them from the
 * credit API for a personal payer. After each refresh, if credits are the payer's selected payment
 * type but no balance is above zero, it switches the payer to card when one is on file, or to cash
 * otherwise. reset clears the balances back to null.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payment.CreditsRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.CreditControllerApi
import com.norbetra.android.open_api.generated.models.CreditCurrencyBalance
import com.norbetra.android.open_api.generated.models.PaymentType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreditsRepositoryImpl @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val payersRamlAdapter: PayersRamlAdapter,
    private val api: CreditControllerApi,
) : CreditsRepository {

    /**
     * Null means not loaded yet or reset, which is not the same as an empty list.
     */
    private val _credits = MutableStateFlow<List<CreditCurrencyBalance>?>(null)
    override val credits: StateFlow<List<CreditCurrencyBalance>?> = _credits.asStateFlow()

    override suspend fun update(payer: Payer.Personal) {
        apiProcessor.launch {
            val response = api.getCreditsForPayer(payer.id)
            _credits.value = response.balancesByCurrency

            if (payer.payment.selectedType == PaymentType.CREDITS) {
                switchPaymentWhenNoCredits(payer)
            }
        }
    }

    private fun switchPaymentWhenNoCredits(payer: Payer.Personal) {
        val credits = _credits.value
        // Returns early when balances are null, while an empty list counts as all zero because all
        // on an empty collection is true, so it still triggers the switch.
        val allZeroCredits = credits?.all { it.balance.amount.toDouble() <= 0.0 } ?: return
        if (allZeroCredits) {
            if (payer.payment.creditCard != null) {
                payersRamlAdapter.changePaymentType(PaymentType.CARD, payer.id)
            } else {
                payersRamlAdapter.changePaymentType(PaymentType.CASH, payer.id)
            }
        }
    }

    override fun reset() {
        _credits.value = null
    }
}
