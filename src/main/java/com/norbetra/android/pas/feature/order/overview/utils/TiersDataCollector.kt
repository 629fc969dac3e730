package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.SharedOverviewData
import com.norbetra.android.pas.feature.order.overview.OrderOverviewState
import com.norbetra.android.pas.feature.order.overview.toUiData
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Turns each overview and ordering-params pair into one tier update. Flow collection runs
 * emissions one after another, so updates arrive in upstream order.
 */
class TiersDataCollector(
    private val scope: CoroutineScope,
    private val useCase: OverviewTiersDataUpdatesUseCase,
    private val orderOverviewStateFlow: StateFlow<*>,
    private val updateTierState: (OrderOverviewState) -> Unit
) : FlowCollector<Pair<SharedOverviewData, OrderingParams>> {

    override suspend fun emit(value: Pair<SharedOverviewData, OrderingParams>) {
        val (overviewData, orderingParams) = value
        val availableTypes = overviewData.sharedData.enabledServices
        // Tiers built for a different service type than the one requested would be wrong, so they
        // are dropped in favour of an empty list.
        val tiersUiData = if(overviewData.currentServiceType != orderingParams.serviceType) {
            // Different service type requested than the one returned in the overview data
            // pick up the selected type being different than the one actually used for the tiers means tiers data is not relevant
            emptyList()
        } else {
            overviewData.tiers.map {
                it.toUiData(
                    promisedTip = overviewData.promisedTip,
                    selectedOrderTime = orderingParams.orderTime,
                )
            }
        }
        // Enabled services are passed even when the tier list is empty. typeToShow is null only
        // when no service is enabled.
        useCase.updateTiers(
            tiersUiData = tiersUiData,
            availableTypes = availableTypes.toImmutableList(),
            // If selected type is in the returned list, go for it, otherwise go for the first one
            typeToShow = orderingParams.serviceType.takeIf { availableTypes.contains(it) }
                ?: availableTypes.firstOrNull(),
            orderOverviewStateFlow = orderOverviewStateFlow,
            updateTierState = updateTierState
        )
    }
}
