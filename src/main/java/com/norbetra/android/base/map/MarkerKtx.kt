package com.norbetra.android.base.map

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import kotlinx.coroutines.delay
import com.norbetra.android.core.map.MovingMarkerOptions

private const val ANIMATION_STEP_DELAY_IN_MS = 16L
private const val MAX_ANIMATION_DISTANCE_IN_METERS = 500

/**
 * Moves marker to new position with animation
 */
internal suspend fun Marker.moveTo(movingMarkerOptions: MovingMarkerOptions) {
    val fromPosition = position

    // Equal points give no meaningful heading, so rotation is left unchanged when the marker does
    // not move.
    if (position != movingMarkerOptions.latLng) {
        rotation = SphericalUtil.computeHeading(fromPosition, movingMarkerOptions.latLng).toFloat()
    }

    // if is distance too long, that location is just set
    if (SphericalUtil.computeDistanceBetween(fromPosition, movingMarkerOptions.latLng) >=
        MAX_ANIMATION_DISTANCE_IN_METERS
    ) {

        position = movingMarkerOptions.latLng
        return
    }

    // Integer division, e.g. 200 ms gives 12 steps. Anything under 16 ms gives 0, so the loop
    // never runs and the target is set directly after it.
    val steps = movingMarkerOptions.durationInMs / ANIMATION_STEP_DELAY_IN_MS

    for (i in 1..steps) {
        delay(ANIMATION_STEP_DELAY_IN_MS)

        // Each step starts from the position captured before the loop, and i / steps reaches 1.0,
        // so the last step lands exactly on the target.
        position = SphericalUtil.interpolate(fromPosition, movingMarkerOptions.latLng, i / steps.toDouble())
    }

    position = movingMarkerOptions.latLng
}
