package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData
import com.norbetra.android.pas.feature.order.params.Stops

/**
 * An updater that is responsible for updating tier state with information
 * if a delivery has multiple destinations.
 */
internal class DeliveryMultipleStopsUpdater(
    private val updateTierState: ((TiersData) -> TiersData) -> Unit
) {
    /**
     * Example: DELIVERY with two destinations sets true; DELIVERY with one sets false.
     */
    suspend operator fun invoke(typeAndStopsPair: Pair<OverviewServiceType, Stops>) {
        val (type, stops) = typeAndStopsPair

        // informing view that delivery has more than 1 destination
        val validIsDelivery = (type == OverviewServiceType.DELIVERY && stops.getDestinationsForType(null).size > 1)

        // Always written, so non-delivery types or one destination reset the flag to false.
        updateTierState { tierState -> tierState.copy(showDeliveryMultistopError = validIsDelivery) }
    }
}
