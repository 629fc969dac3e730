/*
 * Lets a collector of availability receive address values: it forwards only the availability of
 * each address and drops the loading-or-data wrapper.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.route_planner.availability.AddressInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform API address call type into detail availability info.
 */
internal class AvailabilityMapCollector(private val collector: FlowCollector<RegionInfoAvailability?>) :
    FlowCollector<LoadingOrData<AddressInfo?>> {

    override suspend fun emit(value: LoadingOrData<AddressInfo?>) {
        // Emits null both when value.value is null and when the address has no availability, so
        // downstream code cannot tell these cases apart.
        collector.emit(value.value?.availability)
    }
}
