package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository

import dev.zacsweers.metro.Inject

/**
 * Responsible for validating any order ride related properties eg. whether the tier isn't busy with
 * other orders.
 */
@Inject
public class TaxiValidator(
    private val orderOverviewRepository: OrderOverviewRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val upcomingRidesRepository: UpcomingRidesRepository,
) {
    /** Returns the error for the first failing validation or null if everything is valid. */
    public fun validate(): OrderValidationError? =
        when {
            // Busy wins over the order limit when both apply.
            isSelectedTierBusy() -> OrderValidationError.DialogError.SelectedTierIsBusy
            isOrderLimitExceeded() -> OrderValidationError.DialogError.OrderLimitExceeded
            else -> null
        }

    // All returns in this file are placed so that they use 'true' as the 'not happy-path' and
    //  'false' as the 'happy-path', so the error is shown only in the clearly defined
    //  circumstances.

    /**
     * Checks whether the selected tier is available (to order now).
     */
    private fun isSelectedTierBusy(): Boolean {
        // With no selected tier there's nothing to check, so no error is shown.
        val selectedTierId = orderingParamsRepository.selectedTierId
            ?: return false
        // A tier missing from the overview, or missing overview data, is treated as not busy.
        val selectedTierData = orderOverviewRepository
            .overviewData
            .value
            ?.tiers
            ?.find { it.tierId == selectedTierId }
            ?: return false
        // Only order-now availability matters here; preorder availability is checked by
        // PreorderValidator.
        return !selectedTierData.orderNowAvailability.isAvailable()
    }

    /** Checks whether the associated client can create anymore normal (not pre-order) ride. */
    private fun isOrderLimitExceeded(): Boolean =
        upcomingRidesRepository
            .upcomingRides
            .value
            ?.nonMainNonPreOrderOrdersRemaining == 0
}
