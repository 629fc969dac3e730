/*
 * Forwards each overview data value's elite pickup route disclaimer banner to the wrapped
 * collector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.Banner
import com.norbetra.android.open_api.generated.models.SharedOverviewData
import kotlinx.coroutines.flow.FlowCollector

internal class ElitePickupRouteDisclaimerFlowCollector(
    private val collector: FlowCollector<Banner?>,
) : FlowCollector<SharedOverviewData?> {
    override suspend fun emit(value: SharedOverviewData?) {
        // A null input or null sharedData still emits null downstream instead of skipping the
        // emission.
        return collector.emit(value?.sharedData?.elitePickupRouteDisclaimer)
    }
}
