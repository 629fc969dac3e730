/*
 * Passes only MapState.Idle values to the downstream collector, dropping every other map state
 * without emitting anything.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.MapState

import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<MapState> {
    override suspend fun emit(value: MapState) {
        if (value is MapState.Idle) downstream.emit(value as T)
    }
}
