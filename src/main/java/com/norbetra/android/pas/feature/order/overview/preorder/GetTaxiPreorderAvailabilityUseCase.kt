package com.norbetra.android.pas.feature.order.overview.preorder

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import com.norbetra.android.pas_open_api.models.OverviewData
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GetTaxiPreorderAvailabilityUseCase @Inject constructor(
    taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    orderingParams: OrderingParams,
) : GetPreorderAvailabilityUseCase {

    /**
     * Emits only once both flows have emitted. Yields null when overview data or its tiers are
     * absent, or no tier matches the selected id. distinctUntilChanged stops other parameter
     * changes from repeating the lookup.
     */
    override val preorderAvailability: Flow<PreOrderAvailability?> = combine(
        taxiOrderOverviewDataSource.overviewData,
        orderingParams.paramsFlow.map { it.selectedTierId }.distinctUntilChanged(),
    ) { overviewData: OverviewData?, selectedTierId: String? ->
        overviewData?.let { overviewData ->
            overviewData.tiers?.find { it.tierId == selectedTierId }?.preOrderAvailability
        }
    }

    /**
     * Depends on overview data alone and is null while that data is null.
     */
    override val preOrderConfig: Flow<GetPreorderAvailabilityUseCase.PreOrderConfig?> =
        taxiOrderOverviewDataSource.overviewData.map { overviewData ->
            overviewData?.toPreorderConfig()
        }
}
