package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import com.norbetra.android.open_api.generated.models.PreOrderAvailability

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Deprecated("use GetTaxiPreorderAvailabilityUseCase")
class GetLegacyTaxiPreorderAvailabilityUseCase @Inject constructor(
    taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource
) : GetPreorderAvailabilityUseCase {

    /**
     * A null overview maps to null here, and also to a null config below; both read the same
     * overviewData.
     */
    override val preorderAvailability: Flow<PreOrderAvailability?> = taxiOrderOverviewDataSource.overviewData
        .map { it?.preOrderAvailability }

    override val preOrderConfig: Flow<GetPreorderAvailabilityUseCase.PreOrderConfig?> =
        taxiOrderOverviewDataSource.overviewData
            .map { it?.toPreorderConfig() }
}
