/*
 * Moves a marker toward a target, turning it to face the target, then either jumping there or
 * sliding it in timed steps.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import kotlinx.coroutines.delay

private const val MAX_ANIMATION_DISTANCE_IN_METERS = 500
private const val ANIMATION_STEP_DELAY_IN_MS = 16L

internal suspend fun Marker.moveTo(movingMarkerOptions: MovingMarkerOptions) {
    val startPos = position
    // The marker turns only when the target differs, so an unchanged position keeps its heading.
    if (position != movingMarkerOptions.latLng) rotation =
        SphericalUtil.computeHeading(startPos, movingMarkerOptions.latLng).toFloat()

    val distance = SphericalUtil.computeDistanceBetween(startPos, movingMarkerOptions.latLng)

    // Targets 500 m or more away are set at once, without animation.
    if (distance >= MAX_ANIMATION_DISTANCE_IN_METERS) {
        position = movingMarkerOptions.latLng
        return
    }

    // With 200 ms, 200 / 16 gives 12 steps; the last step has progress 1 and lands exactly on the
    // target.
    val maxJ = movingMarkerOptions.durationInMs / ANIMATION_STEP_DELAY_IN_MS
    // Durations under 16 ms give zero or fewer steps, so the marker is placed directly and the
    // loop runs empty.
    if (maxJ <= 0) position = movingMarkerOptions.latLng
    for (i in 1..maxJ) {
        delay(ANIMATION_STEP_DELAY_IN_MS)
        val progress = i.toDouble() / maxJ
        position = SphericalUtil.interpolate(startPos, movingMarkerOptions.latLng, progress)
    }
}
