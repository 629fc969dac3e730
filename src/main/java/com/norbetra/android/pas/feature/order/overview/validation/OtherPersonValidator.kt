/*
 * Decides whether the user may order a taxi for another person, returning one blocking reason or
 * null. It checks the selected tier's availability in the taxi overview data, then the remaining
 * order allowance in the upcoming rides repository.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import javax.inject.Inject

internal class OtherPersonValidator @Inject constructor(
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val upcomingRidesRepository: UpcomingRidesRepository,
) {
    fun validate(): OtherOrderReason? {
        return when {
            // A busy tier is reported ahead of an exceeded limit when both hold.
            isSelectedTierBusy() -> OtherOrderReason.SelectedTierIsBusy
            isOrderLimitExceeded() -> OtherOrderReason.OrderLimitExceeded
            else -> null
        }
    }

    private fun isSelectedTierBusy(): Boolean {
        val selectedTierId = orderingParamsHolder.selectedTierId ?: return false
        val tier = taxiOrderOverviewDataSource.overviewData.value?.tiers.orEmpty()
            .find { it.tierId == selectedTierId }
        return tier != null && !tier.available
    }

    private fun isOrderLimitExceeded(): Boolean {
        // Only exactly zero orders remaining blocks ordering; missing rides data yields false.
        return upcomingRidesRepository.upcomingRides.value?.nonMainNonPreOrderOrdersRemaining == 0
    }
}
