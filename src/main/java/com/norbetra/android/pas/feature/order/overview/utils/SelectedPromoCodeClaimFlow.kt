/*
 * Cold Flow of the selected claim: each collect drives upstream through
 * SelectedPromoCodeClaimCollector, giving downstream one claim or null per upstream value and
 * ending when upstream ends.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.promocode.PromoCodeClaimsData
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedPromoCodeClaimFlow(
    private val upstream: Flow<PromoCodeClaimsData?>
) : Flow<PromoCodeClaim?> {

    override suspend fun collect(collector: FlowCollector<PromoCodeClaim?>) {
        upstream.collect(
            collector = SelectedPromoCodeClaimCollector(collector)
        )
    }
}
