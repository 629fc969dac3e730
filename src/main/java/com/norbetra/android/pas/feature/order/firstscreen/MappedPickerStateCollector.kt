/*
 * Lets a collector of map picker states receive map values: each value is cast to MapState and
 * re-emitted as a text-type picker state with its animation state.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.map.toAnimationState

import kotlinx.coroutines.flow.FlowCollector

internal class MappedPickerStateCollector<T>(
    private val collector: FlowCollector<MapPickerContract.MapPickerState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a MapState makes this cast throw ClassCastException.
        val state = value as MapState
        collector.emit(
            MapPickerContract.MapPickerState(
                MapPickerContract.Type.Text("A"),
                state.toAnimationState()
            )
        )
    }
}
