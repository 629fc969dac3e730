/*
 * Publishes a one-entry tier list of TierItemData for the sender, rebuilt each time either the
 * delivery overview data or the promo-code state emits.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SenderTiersDataSource @Inject constructor(
    deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
    promoCodeStateUseCase: PromoCodeStateUseCase,
) : TiersDataSource {

    override val tiers: Flow<List<TiersDataSource.TierItemData>> =
        combine(
            deliveryOrderOverviewDataSource.overviewData,
            promoCodeStateUseCase.promoCodeState,
        ) { overviewData, promoCodeState ->
            val senderTier = overviewData
                ?.let { toTierItem(it, baseSenderItem, promoCodeState) }
                ?: baseSenderItem

            listOf(senderTier)
        }
}
