/*
 * Wraps a map-state flow so that each collection subscribes upstream through FilterCollector and
 * receives only gesture-started camera moves.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.MapState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow(private val upstream: Flow<MapState>) : Flow<MapState> {
    override suspend fun collect(collector: FlowCollector<MapState>) {
        upstream.collect(FilterCollector(collector))
    }
}
