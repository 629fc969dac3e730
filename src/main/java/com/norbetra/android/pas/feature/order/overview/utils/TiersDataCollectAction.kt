/*
 * Collects shared overview data paired with ordering params and hands each pair to
 * TiersDataCollector. That collector maps tiers to UI data and passes them to the use case with
 * the state flow and update callback.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.SharedOverviewData
import com.norbetra.android.pas.feature.order.overview.OrderOverviewState
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class TiersDataCollectAction(
    private val flow: Flow<Pair<SharedOverviewData, OrderingParams>>,
    private val useCase: OverviewTiersDataUpdatesUseCase,
    private val orderOverviewStateFlow: StateFlow<*>,
    private val updateTierState: (OrderOverviewState) -> Unit
) {
    /**
     * Suspends until the upstream flow completes or the caller is cancelled; scope is only passed
     * on to the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(
            TiersDataCollector(
                scope = scope,
                useCase = useCase,
                orderOverviewStateFlow = orderOverviewStateFlow,
                updateTierState = updateTierState
            )
        )
    }
}
