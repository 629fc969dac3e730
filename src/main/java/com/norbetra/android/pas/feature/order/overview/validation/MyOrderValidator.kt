/*
 * Decides whether the user may order a taxi for themselves, returning the first reason that blocks
 * it or null when nothing does. validate reads the latest overview data from the taxi overview
 * data source, the chosen order time and tier from the ordering params holder, and the current
 * time from server time. The checks run in a fixed priority, so only one reason is reported even
 * when several apply.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MyOrderValidator @Inject constructor(
    private val serverTime: ServerTime,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val params: ValidationParams,
) {
    fun validate(): MyOrderReason? {
        // The near preorder is looked up before the checks run, even when the first branch wins
        // and the result goes unused.
        val preOrderInNearFuture = findPreorderInNearFuture()
        return when {
            isPreOrderingProcess() -> {
                MyOrderReason.PreorderInProcess
            }
            // Setting skipNearPreorderValidation lets a busy-tier check still run when a preorder
            // is close.
            !params.skipNearPreorderValidation && preOrderInNearFuture != null -> {
                MyOrderReason.PreorderInNearFuture(preOrderInNearFuture)
            }
            isSelectedTierBusy() -> {
                MyOrderReason.SelectedTierIsBusy
            }
            else -> null
        }
    }

    private fun isPreOrderingProcess() = taxiOrderOverviewDataSource.overviewData.value?.preOrderIncoming == true

    /**
     * Returns the nearest of the preorders if there is any in the near future.
     * Returns null otherwise (i.e there is no preorder in the near future).
     */
    private fun findPreorderInNearFuture(): Instant? {
        fun Instant.isInNearFuture(): Boolean {
            val diffMillis = toEpochMilli() - serverTime.getInstantTime().toEpochMilli()
            // Both ends are excluded: a preorder 10 minutes ahead (600000 ms) counts, but one
            // exactly 30 minutes ahead (1800000 ms) or already past does not.
            return 0 < diffMillis && diffMillis < TimeUnit.MINUTES.toMillis(30)
        }
        // A preorder is only reported when the order is not for a specific date.
        return when (orderingParamsHolder.orderTime) {
            is OrderTime.Date -> null
            else -> taxiOrderOverviewDataSource.overviewData.value?.earliestPreOrderAt?.takeIf { it.isInNearFuture() }
        }
    }

    private fun isSelectedTierBusy(): Boolean {
        // With no tier selected the tier can never be reported busy.
        val selectedTierId = orderingParamsHolder.selectedTierId ?: return false
        val tier = taxiOrderOverviewDataSource.overviewData.value?.tiers.orEmpty()
            .find { it.tierId == selectedTierId }

        // A selected tier missing from the list, or absent overview data, counts as not busy.
        return tier != null && !tier.available
    }
}
