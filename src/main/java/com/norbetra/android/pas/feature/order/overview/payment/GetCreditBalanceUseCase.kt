/*
 * Produces a stream of the user's credit balance in the currency of the current order, or null
 * when none matches. The currency source is picked once per call from the order type, and it is
 * combined with the repository's credit list.
 */
package com.norbetra.android.pas.feature.order.overview.payment

import com.norbetra.android.core.payment.CreditsRepository
import dev.zacsweers.metro.Provider
import com.norbetra.android.open_api.generated.models.CreditCurrencyBalance
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderType
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class GetCreditBalanceUseCase @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val taxiOrderOverviewDataSource: Provider<TaxiOrderOverviewDataSource>,
    private val deliveryOrderOverviewDataSource: Provider<DeliveryOrderOverviewDataSource>,
) {
    fun invoke(): Flow<CreditCurrencyBalance?> {
        // Emits only after both flows have emitted, and again when either changes. A null list or
        // no matching currency gives null, and with duplicates the first match wins.
        return combine(
            creditsRepository.credits,
            orderCurrencyFlow(),
        ) { credits, orderCcy ->
            credits?.find { it.balance.ccy == orderCcy }
        }
    }

    private fun orderCurrencyFlow(): Flow<String?> {
        // Read once, when invoke builds the flow, so a later order-type change does not switch
        // sources. Only the chosen branch's Provider is called.
        return when (orderingParamsHolder.orderingParams.orderType) {
            OrderType.Taxi -> taxiOrderOverviewDataSource().ccy
            OrderType.Delivery -> deliveryOrderOverviewDataSource().ccy
        }
    }
}
