package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects a flow of claims and triggers a full data reload via the use case.
 */
internal suspend inline fun CoroutineScope.collectClaimReloads(
    flow: Flow<PromoCodeClaim>,
    useCase: OverviewTiersDataUpdatesUseCase
) {
    // The claim itself is unused; each emission reloads everything, suspending until the flow
    // completes.
    flow.collect { useCase.orderOverviewRepository.loadData() }
}
