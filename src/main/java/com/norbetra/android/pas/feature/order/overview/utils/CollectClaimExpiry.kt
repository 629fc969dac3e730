package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Restarts the promo code expiry job in [outerScope] for every collected claim.
 */
internal suspend inline fun CoroutineScope.collectClaimExpiry(
    flow: Flow<PromoCodeClaim>,
    useCase: OverviewTiersDataUpdatesUseCase,
    outerScope: CoroutineScope
) {
    // Hands the use case outerScope, not the receiver scope; claims are handled strictly in
    // emission order.
    flow.collect { claim -> useCase.resetPromoCodeExpiryJob(outerScope, claim) }
}
