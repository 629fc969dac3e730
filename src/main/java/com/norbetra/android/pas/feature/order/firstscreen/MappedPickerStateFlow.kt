/*
 * Presents a MapState flow as a flow of picker states by wrapping each downstream collector in
 * MappedPickerStateCollector.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.pick.MapPickerContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedPickerStateFlow(
    private val source: Flow<MapState>
) : Flow<MapPickerContract.MapPickerState> {

    override suspend fun collect(collector: FlowCollector<MapPickerContract.MapPickerState>) {
        val flowCollector = MappedPickerStateCollector<MapState>(collector)
        // Each collect call collects the source again through its own new wrapper.
        source.collect(flowCollector)
    }
}
