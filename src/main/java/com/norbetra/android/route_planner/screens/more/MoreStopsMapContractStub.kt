/*
 * Implements the more-stops map contract without side effects: places come straight from the
 * supplied flow, and coordinates map to screen points by a linear formula shifted by a shared
 * mutable offset. Centering and padding do nothing, the recompose flow never emits, and the center
 * button starts visible.
 */
package com.norbetra.android.route_planner.screens.more

import android.graphics.Point
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.MapRecomposeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import com.norbetra.android.route_planner.more.MoreStopsMapHelper as MoreStopsMapContract
import com.norbetra.android.route_planner.more.MoreStopsMapData

internal class MoreStopsMapContractStub(
    override val mapPlaces: StateFlow<MoreStopsMapData>,
    offset: MutableState<Offset>,
) : MoreStopsMapContract {
    override val mapProjection: MapProjection =
        object : MapProjection {
            // Each coordinate is truncated before scaling, and the offset is read on every call,
            // e.g. (1.5, 2.9) with offset (3.7, -1.2) gives 1*10+3=13 and 2*10-1=19, so Point(13,
            // 19).
            override fun invoke(it: LatLng) = Point(it.latitude.toInt() * 10 + offset.value.x.toInt(), it.longitude.toInt() * 10 + offset.value.y.toInt())
        }
    override val mapRecomposeFlow: Flow<MapRecomposeState> = emptyFlow()
    override val centerBtnVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override fun centerMap() = Unit
    override fun setMapPadding(topMapPadding: Int, bottomMapPadding: Int) = Unit
}
