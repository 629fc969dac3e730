package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.overview.tiers.TiersData

/**
 * An updater that is responsible for updating tier state with new payer id.
 */
internal class PayerIdTierStateUpdater(
    private val updateTierState: ((TiersData) -> TiersData) -> Unit
) {
    /**
     * Replaces only payerId in the tier state; other TiersData fields keep their values.
     */
    suspend operator fun invoke(payerId: String) =
        updateTierState { tierState -> tierState.copy(payerId = payerId) }
}
