/*
 * Maps each overview state to whether the selected tier may claim a promo code, emitting exactly
 * one boolean downstream per input state.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.overview.OrderOverviewState
import kotlinx.coroutines.flow.FlowCollector

class EligibleTierCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<OrderOverviewState> {

    override suspend fun emit(value: OrderOverviewState) {
        val orderOverviewState = value
        // Only an explicit false marks the selected tier as not eligible
        val isSelectedTierNotEligibleForPromoCodeClaim = orderOverviewState.tiersData
            .tiers
            .find { tier -> tier.tier.tierId == orderOverviewState.tiersData.selectedTierId }
            ?.tier?.promoCodeClaimEligible == false
        // The double negation turns a missing tier or null flag into true; for example, no tier
        // matching selectedTierId emits true.
        collector.emit(
            value = !isSelectedTierNotEligibleForPromoCodeClaim
        )
    }
}
