/*
 * Derives pre-order availability and pre-order configuration from the taxi overview data stream.
 * Both flows map the same source flow, so each emits whenever the overview data emits, and a null
 * overview gives null from both. The configuration comes from the extension below, which converts
 * the Java earliest and latest pre-order durations to Kotlin durations and keeps null where they
 * are absent.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.OrderNowAvailability
import com.norbetra.android.open_api.generated.models.PreOrderAvailability

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.toKotlinDuration

@Deprecated("use GetTaxiPreorderAvailabilityUseCase")
class GetLegacyTaxiPreorderAvailabilityUseCase @Inject constructor(
    taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource
) : GetPreorderAvailabilityUseCase {

    /**
     * Passes the overview's availability through unchanged, or null when the overview is null.
     */
    override val preorderAvailability: Flow<PreOrderAvailability?> = taxiOrderOverviewDataSource.overviewData
        .map { it?.preOrderAvailability }

    override val config: Flow<GetPreorderAvailabilityUseCase.PreOrderConfig?> =
        taxiOrderOverviewDataSource.overviewData
            .map { it?.toPreorderConfig() }
}

/**
 * The overview's pre-order window. Ordering now is always offered on this overview; it names no
 * flight window or call-to-action tier.
 */
internal fun OverviewData.toPreorderConfig() = GetPreorderAvailabilityUseCase.PreOrderConfig(
    orderNowAvailability = OrderNowAvailability.AVAILABLE,
    preOrderAvailability = preOrderAvailability,
    earliestAllowed = earliestAllowedPreOrder?.toKotlinDuration(),
    latestAllowed = latestAllowedPreOrder?.toKotlinDuration(),
    latestAllowedForFlight = preOrderAvailability.latestAllowedFlightPreOrder,
    ctaTierName = null,
)
