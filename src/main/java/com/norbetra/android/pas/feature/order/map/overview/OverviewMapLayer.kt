/*
 * Draws the order overview on top of a map: a route layer and floating pickup and drop-off
 * markers, both placed through a lat/lng-to-screen converter, plus a button that re-frames the
 * map. The Box records its own measured size in state. That size is a key of the effect that calls
 * zoomToBounds, so a layout change re-frames the map just as new data does. The preview swaps the
 * map converter for a simple pan-driven projection.
 */
package com.norbetra.android.pas.feature.order.map.overview

import android.graphics.Point
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toIntRect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.CenterMapButton
import com.norbetra.android.core.map.MapRecomposeState
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * bottomPadding shrinks the Box, so the measured size and the bottom-end button both stay clear of
 * that strip; excludedArea is passed only to the floating places layer.
 */
@Composable
fun OverviewMapLayer(
    data: OrderMapViewModel.UiData,
    myLocationVisible: Flow<Boolean>,
    screenPointConvertorProvider: () -> ScreenPointConvertor,
    zoomToBounds: (List<LatLng>) -> Unit,
    mapRecomposeFlow: Flow<MapRecomposeState>,
    topOffset: Dp,
    bottomPadding: Dp = 0.dp,
    excludedArea: IntSize
) {
    // Starts as IntRect.Zero, so the effect can run once with the zero rect on first composition
    // and again once onSizeChanged reports the measured size.
    val state = remember { mutableStateOf(IntRect.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomPadding)
            .onSizeChanged { state.value = it.toIntRect() }
    ) {
        // Shifted down by topOffset, and its semantics are cleared so accessibility services skip
        // the drawn route.
        RouteMapLayer(
            modifier = Modifier
                .offset(y = topOffset)
                .clearAndSetSemantics {},
            positionsCoordinates = data.positions,
            routeCoordinates = data.routePoints,
            walkingRoutesCoordinates = data.walkingRoutesPoints,
            screenPointConvertorProvider = screenPointConvertorProvider,
            mapRecomposeFlow = mapRecomposeFlow
        )

        // Uses the same topOffset as the route layer, so the markers and the route line up on the
        // same projection.
        FloatingPlacesLayer(
            modifier = Modifier.offset(y = topOffset),
            contract = FloatingPlacesLayerContract(
                pickup = data.pickup,
                dropOff = data.dropOff,
                screenPointConvertorProvider = screenPointConvertorProvider
            ),
            mapRecomposeFlow = mapRecomposeFlow,
            excludedArea = excludedArea
        )

        // Stays false, so the button is hidden, until the flow emits.
        val isButtonEnabled by myLocationVisible.collectAsStateWithLifecycle(false)

        // The click frames the same data.bounds that the effect below uses.
        CenterMapButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            visible = isButtonEnabled,
            onClick = { zoomToBounds(data.bounds) }
        )

        // Runs again when the size, data.refresh, data.bounds or data.positions change. Each run
        // frames data.bounds, so a new refresh value forces a re-zoom even when the positions
        // are equal.
        LaunchedEffect(state.value, data.refresh, data.bounds, data.positions) {
            zoomToBounds(data.bounds)
        }
    }
}

/**
 * Preview with fake data and no real map; dragging inside the bordered box pans everything drawn
 * through the converter.
 */
@DayNightPreview
@Composable
private fun OverviewMapLayerPreview() {
    AppTheme {
        // Accumulated pan offset, read by the fake converter each time it projects a point.
        val state = remember { mutableStateOf(Offset.Zero) }
        val datas = PreviewData.routePreviewPositions

        // The pickup uses the first preview position and the drop-off uses the last, so both
        // markers sit at the ends of the route.
        val pickup = object : FloatingPickupContract {
            override val name = "Sample Street 12".asStringHolder()
            override val latLng = datas.first()
            override val onEdit: () -> Unit = {}
        }

        val dropOff = object : FloatingDropOffContract {
            override val name = "Lidova jidelna tesnov 19".asStringHolder()
            override val addEnabled = true
            override val eta = "9:46"
            override val latLng = datas.last()
            override val onEdit: () -> Unit = {}
            override val onAdd: () -> Unit = {}
        }

        Box(
            modifier = Modifier
                .size(400.dp)
                .border(1.dp, Color.Red)
                .pointerInput(Unit) {
                    detectTransformGestures { _, pan, _, _ -> state.value += pan }
                }
        ) {
            // Truncates the degrees and scales them by 10, mapping latitude to x and longitude to
            // y; for example latitude 50.7 with pan x 12.6 gives 50 * 10 + 12 = 512.
            val screenPointConvertorProvider: () -> ScreenPointConvertor = {
                object : ScreenPointConvertor {
                    override fun toScreenLocation(latLng: LatLng): Point {
                        return Point(
                            latLng.latitude.toInt() * 10 + state.value.x.toInt(),
                            latLng.longitude.toInt() * 10 + state.value.y.toInt()
                        )
                    }

                }
            }

            // The empty flows emit nothing, so neither layer receives map recompose signals in the
            // preview.
            RouteMapLayer(
                positionsCoordinates = datas,
                routeCoordinates = PreviewData.routePreviewActualRoute,
                walkingRoutesCoordinates = PreviewData.routePreviewWalkingRoute,
                screenPointConvertorProvider = screenPointConvertorProvider,
                mapRecomposeFlow = flow {}
            )

            FloatingPlacesLayer(
                contract = FloatingPlacesLayerContract(
                    pickup = pickup,
                    dropOff = dropOff,
                    screenPointConvertorProvider = screenPointConvertorProvider,
                ),
                mapRecomposeFlow = flow {},
                excludedArea = IntSize.Zero,
            )
        }
    }
}

/**
 * Same projection as the preview converter: for example longitude 14.4 with offset y -3.8 gives 14
 * * 10 + (-3) = 137.
 */
private fun toPoint(latLng: LatLng, state: MutableState<Offset>): Point {
    return Point(
        latLng.latitude.toInt() * 10 + state.value.x.toInt(),
        latLng.longitude.toInt() * 10 + state.value.y.toInt()
    )
}
