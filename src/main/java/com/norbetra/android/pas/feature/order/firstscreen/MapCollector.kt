/*
 * Converts each idle map state into a Location built from its camera target.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location

import com.norbetra.android.core.map.MapState

import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector<T>(private val downstream: FlowCollector<Location>) : FlowCollector<MapState> {
    override suspend fun emit(value: MapState) {
        // Upstream must deliver only MapState.Idle, because any other state fails this cast.
        downstream.emit((value as MapState.Idle).cameraPosition.target.toLocation())
    }
}
