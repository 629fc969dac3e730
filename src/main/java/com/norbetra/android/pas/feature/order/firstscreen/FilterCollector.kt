/*
 * Forwards downstream only map states that mark a camera move started by a user gesture, dropping
 * every other state without emitting anything.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.google.android.gms.maps.GoogleMap
import com.norbetra.android.core.map.MapState

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<MapState> {
    override suspend fun emit(value: MapState) {
        if (value is MapState.Started && value.reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) downstream.emit(value as T)
    }
}
