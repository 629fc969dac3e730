package com.norbetra.android.route_planner.availability

import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import kotlinx.coroutines.flow.Flow

/**
 * Interface that can be used by the clients to resolve service availability of stops.
 */
interface AddressAvailabilityResolver {

    /**
     * [stopItems] - existing state of stops
     * [stopId] - token of the stop to update
     * [reason] - reason to tag the calls with
     * [serviceType] - to fetch the position for
     */
    fun listenForAddresses(
        stopItems: List<StopItem>,
        stopId: StopId,
        reason: String,
        serviceType: OverviewServiceType,
    ): Flow<LoadingOrData<AddressInfo>>
}
