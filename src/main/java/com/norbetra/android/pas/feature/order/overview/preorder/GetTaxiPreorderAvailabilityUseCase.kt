package com.norbetra.android.pas.feature.order.overview.preorder

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetTaxiPreorderAvailabilityUseCase @Inject constructor(
    taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    orderingParams: OrderingParams,
) : GetPreorderAvailabilityUseCase {

    /**
     * Emits only once both flows have emitted, and again when the selected tier changes. Yields
     * null when overview data is absent; the overview answer carries no tiers today, so the
     * availability is the overview's own. distinctUntilChanged stops other parameter changes from
     * repeating the lookup.
     */
    override val preorderAvailability: Flow<PreOrderAvailability?> = combine(
        taxiOrderOverviewDataSource.overviewData,
        orderingParams.paramsFlow.map { it.selectedTierId }.distinctUntilChanged(),
    ) { overviewData: OverviewData?, selectedTierId: String? ->
        overviewData?.let { overviewData ->
            overviewData.preOrderAvailability
        }
    }

    /**
     * Depends on overview data alone and is null while that data is null.
     */
    override val config: Flow<GetPreorderAvailabilityUseCase.PreOrderConfig?> =
        taxiOrderOverviewDataSource.overviewData.map { overviewData ->
            overviewData?.toPreorderConfig()
        }
}
