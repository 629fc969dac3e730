package com.norbetra.android.pas.feature.order.overview.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects a flow of trigger objects and triggers a full data reload via the use case.
 */
internal suspend inline fun CoroutineScope.collectDataReloads(
    flow: Flow<String>,
    useCase: OverviewTiersDataUpdatesUseCase
) {
    // Emitted value is ignored; every emission, even a repeat, reloads once.
    flow.collect { useCase.orderOverviewRepository.loadData() }
}
