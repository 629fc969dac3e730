/*
 * Rescales map marker icons with zoom: the init block collects the layer's movement state through
 * collectAsUi and, on each Idle state, maps the camera zoom to an icon ratio from 0.4 to 1. When
 * that ratio changes, each marker whose icon info has scaleEnabled gets an icon rebuilt at the new
 * ratio.
 */
package com.norbetra.android.core.map

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.utils.collectAsUi

private const val MIN_MAP_ZOOM = 13f
private const val MAX_MAP_ZOOM = 15f
private const val MIN_ICON_RATIO = 0.4f

const val MAX_ICON_RATIO = 1f

/**
 * This class watches the map movements and scales the markers based on the zoom level.
 * The markers are scaled only if their icon info has scaleEnabled set to true.
 */
class ScaleMarkerUpdater(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    mapLayer: BasicMapLayer,
    private val markersMap: Map<String, BasicMapLayer.CustomMarker>,
) {

    var currentRatio: Float = MAX_ICON_RATIO

    init {
        mapLayer.mapMovementState.collectAsUi(lifecycleOwner) { state ->
            if (state is MapState.Idle) {
                onCameraIdle(state.cameraPosition.zoom)
            }
        }
    }

    private fun onCameraIdle(zoom: Float) {
        val newRatio = calculateRatio(zoom)
        // Skips rebuilding icons when the ratio is unchanged, for example between any two zooms
        // above 15.
        if (newRatio == currentRatio) return

        currentRatio = newRatio
        for (customMarker in markersMap.values) {
            if (customMarker.iconInfo.scaleEnabled) {
                customMarker.marker.setIcon(customMarker.iconInfo.toBitmapDescriptor(context, currentRatio))
            }
        }
    }

    /**
     * Linear between zoom 13 and 15 and clamped outside that range: zoom 14 gives 0.4 + (1 × 0.6 /
     * 2) = 0.7, zoom 12 gives 0.4 and zoom 16 gives 1.
     */
    private fun calculateRatio(zoom: Float): Float {
        return if (zoom > MAX_MAP_ZOOM) MAX_ICON_RATIO else if (zoom < MIN_MAP_ZOOM) MIN_ICON_RATIO
            else MIN_ICON_RATIO + ((zoom - MIN_MAP_ZOOM)*(MAX_ICON_RATIO
                - MIN_ICON_RATIO) / (MAX_MAP_ZOOM - MIN_MAP_ZOOM))
    }
}
