/*
 * Maps a map-state flow to camera-target locations by collecting upstream through MapCollector, so
 * its upstream must carry only Idle states.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location

import com.norbetra.android.core.map.MapState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow(private val upstream: Flow<MapState>) : Flow<Location> {
    override suspend fun collect(collector: FlowCollector<Location>) {
        upstream.collect(MapCollector<MapState>(collector))
    }
}
