package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.flow.FlowCollector

/** Adapts a `Flow<Pair<widthPx, heightPx>>` to a `FlowCollector` that emits [FirstScreenEvent.MapAreaMeasured]. */
internal class MapAreaCollector(private val onEvent: (FirstScreenEvent) -> Unit) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // The pair is read as (width, height), so swapping its order would transpose the measured
        // area.
        onEvent(FirstScreenEvent.MapAreaMeasured(width = value.first, height = value.second))
    }
}
