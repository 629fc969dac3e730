/*
 * Wraps a map-state flow so that each collect call subscribes upstream afresh through
 * FilterIsInstanceCollector, delivering only Idle states.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.MapState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceFlow(private val upstream: Flow<MapState>) : Flow<MapState> {
    override suspend fun collect(collector: FlowCollector<MapState>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }
}
