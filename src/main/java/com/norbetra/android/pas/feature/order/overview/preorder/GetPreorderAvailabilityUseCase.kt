package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailability

import kotlinx.coroutines.flow.Flow

import kotlin.time.Duration

interface GetPreorderAvailabilityUseCase {

    /**
     * A Flow, so collectors may receive more than one config.
     */
    val config: Flow<PreOrderConfig?>

    /**
     * Each Duration bound is nullable and set on its own.
     */
    data class PreOrderConfig(
        val orderNowAvailability: OrderNowAvailability,
        val preOrderAvailability: PreOrderAvailability,
        val earliestAllowed: Duration?,
        val latestAllowed: Duration?,
        val latestAllowedForFlight: Duration?,
        val ctaTierName: String?,
    )
}
