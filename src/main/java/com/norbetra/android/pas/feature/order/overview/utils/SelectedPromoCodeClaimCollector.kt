/*
 * Reduces each claims data value to its selected promo code claim and emits it downstream.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.promocode.PromoCodeClaimsData
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import kotlinx.coroutines.flow.FlowCollector

class SelectedPromoCodeClaimCollector(
    private val collector: FlowCollector<PromoCodeClaim?>,
) : FlowCollector<PromoCodeClaimsData?> {

    override suspend fun emit(value: PromoCodeClaimsData?) {
        // find returns the first selected claim, so only one is emitted; null data or no selection
        // emits null.
        collector.emit(value = value?.promoCodeClaims?.find { claim -> claim.selected })
    }
}
