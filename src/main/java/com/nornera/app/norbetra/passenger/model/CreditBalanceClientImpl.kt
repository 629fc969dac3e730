/*
 * Keeps the latest credit balance in a state flow and uses it to move a personal payer off credit
 * payment once the credit runs out. updateCreditBalance fetches the balance in the region's
 * currency and stores it. switchPaymentWhenLowCredits acts on whatever value was stored last, and
 * reset clears that value back to null.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.v3.CreditBalance
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.await
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.pas.base.payment.CreditBalanceClient
import com.norbetra.android.open_api.generated.models.PaymentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreditBalanceClientImpl @Inject constructor(
    private val norbetraV3Api: NorbetraV3Api,
    private val regionInfoClient: RegionInfoClient,
    private val apiProcessor: ApiProcessor,
    private val payersRamlAdapter: PayersRamlAdapter,
) : CreditBalanceClient {


    private val _creditState = MutableStateFlow<CreditBalance?>(null)

    override val creditState: StateFlow<CreditBalance?> = _creditState.asStateFlow()

    override val creditBalance: CreditBalance?
        get() = _creditState.value


    override suspend fun updateCreditBalance(payerId: String) {
        // With no region info there is no currency to ask for, so the update is skipped and the
        // previous balance stays in place.
        val ccy = regionInfoClient.getRegionInfo()?.ccy ?: return

        apiProcessor.launch {
            _creditState.value = norbetraV3Api.getCredits(payerId, ccy).await(apiProcessor)
        }
    }

    override fun switchPaymentWhenLowCredits(payer: Payer.Personal) {
        val creditBalance = creditBalance
        // A missing balance counts the same as an empty one, so 0.00 or -5 switches payment and
        // 0.01 does not. Card is chosen when the payer has one, otherwise cash.
        if (creditBalance == null || creditBalance.balance.amount.toDouble() <= 0.0) {
            if (payer.payment.creditCard != null) {
                payersRamlAdapter.changePaymentType(PaymentType.CARD, payer.id)
            } else {
                payersRamlAdapter.changePaymentType(PaymentType.CASH, payer.id)
            }
        }
    }

    override fun reset() {
        _creditState.value = null
    }
}
