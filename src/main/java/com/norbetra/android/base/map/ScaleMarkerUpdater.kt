/*
 * Rescales marker icons to the map zoom. Whenever the map layer's movement state becomes Idle, the
 * camera zoom is mapped to a ratio between 0.4 and 1.0. Each marker whose icon has scaling enabled
 * then gets an icon rebuilt at that ratio. currentRatio starts at full size and is kept between
 * events, so icons are rebuilt only when the ratio changes.
 */
package com.norbetra.android.base.map

import android.content.Context
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi

private const val MAX_MAP_ZOOM = 15f
private const val MIN_MAP_ZOOM = 13f
private const val MIN_ICON_RATIO = 0.4f

const val MAX_ICON_RATIO = 1.0f

/**
 * If icon can be scaled (iconInfo.scaleEnabled), according to zoom, calculate ratio
 * and update marker icon of this marker.
 */
class ScaleMarkerUpdater(
    private val context: Context,
    livingViewOwner: LivingViewOwner,
    mapLayer: BasicMapLayer,
    private val markersMap: Map<String, BasicMapLayer.CustomMarker>
) {
    var currentRatio = MAX_ICON_RATIO

    init {
        mapLayer.mapMovementState.collectAsUi(livingViewOwner) { state ->
            if (state is MapState.Idle) {
                onCameraIdle(state.cameraPosition.zoom)
            }
        }
    }

    private fun onCameraIdle(cameraZoom: Float) {
        val newRatio = calculateRatio(cameraZoom)
        // An unchanged ratio skips rebuilding every marker's bitmap.
        if (newRatio == currentRatio) return

        currentRatio = newRatio
        // Markers with scaling disabled keep whatever icon they already have.
        markersMap.values.forEach { commonMarker ->
            if (commonMarker.iconInfo.scaleEnabled) {
                commonMarker.marker.setIcon(
                    commonMarker.iconInfo.toBitmapDescriptor(
                        context,
                        currentRatio
                    )
                )
            }
        }
    }

    /**
     * pocitame novy ratio
     * zoom pozn: MIN_MAP_ZOOM = nejmensi moznost oddaleni mapy
     * zoom pozn.: čim více zooomu tim vetsi objekt
     */
    private fun calculateRatio(cameraZoom: Float): Float {
        return when {
            cameraZoom > MAX_MAP_ZOOM -> MAX_ICON_RATIO
            cameraZoom < MIN_MAP_ZOOM -> MIN_ICON_RATIO
            else -> {
                val diff = MAX_ICON_RATIO - MIN_ICON_RATIO
                // This interpolates linearly between the zoom limits. For example, zoom 14 gives
                // 0.4 + 1 × 0.6 / 2 = 0.7. Zoom 12 clamps to 0.4 and zoom 16 clamps to 1.0.
                MIN_ICON_RATIO + (cameraZoom - MIN_MAP_ZOOM) * diff / (MAX_MAP_ZOOM - MIN_MAP_ZOOM)
            }
        }
    }
}
