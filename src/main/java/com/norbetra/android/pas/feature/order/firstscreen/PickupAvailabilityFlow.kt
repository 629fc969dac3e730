/*
 * A cold flow: each time it is collected, it collects the address source and re-emits only the
 * availability of each address through AvailabilityMapCollector.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.route_planner.availability.AddressInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map pickup address to detail availability of pickup info.
 */
internal class PickupAvailabilityFlow(private val source: Flow<LoadingOrData<AddressInfo?>>) : Flow<RegionInfoAvailability?> {

    override suspend fun collect(collector: FlowCollector<RegionInfoAvailability?>) {
        // Each collect call starts a new collection of source, and nothing is cached or shared
        // between collectors.
        source.collect(AvailabilityMapCollector(collector))
    }
}
