/*
 * Publishes a one-entry tier list for the recipient, rebuilt each time either the delivery
 * overview data or the promo-code state emits.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RecipientTiersDataSource @Inject constructor(
    deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
    promoCodeStateUseCase: PromoCodeStateUseCase,
) : TiersDataSource {

    override val tiers: Flow<List<TiersDataSource.TierItem>> =
        combine(
            deliveryOrderOverviewDataSource.overviewData,
            promoCodeStateUseCase.promoCodeState,
        ) { overviewData, promoCodeState ->
            val recipientTier = overviewData
                ?.let { toTierItem(it, baseRecipientItem, promoCodeState) }
                ?: baseRecipientItem

            listOf(recipientTier)
        }
}
