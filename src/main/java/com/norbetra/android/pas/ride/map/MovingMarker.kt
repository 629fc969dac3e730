/*
 * Draws a map marker that glides between reported positions. Each new MovingMarkerPosition
 * restarts the effect, which steps location and rotation every 16 ms across the time since the
 * previous update, writing remembered state that the Marker reads. A newer update cancels the
 * running loop, so the next animation starts from the marker's current, partly moved spot.
 */
package com.norbetra.android.pas.ride.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val ANIMATION_STEP_DELAY_IN_MS = 16L

@Composable
fun MovingMarker(
    data: MovingMarkerPosition,
    icon: BitmapDescriptor,
    zIndex: Float = 0.0f
) {
    val rotation = remember { mutableFloatStateOf(0f) }
    val currentLatLng = remember { mutableStateOf(data.latLng) }
    // Null until the first update, so the first position is always shown without animation.
    val previousTime = remember { mutableStateOf<Instant?>(null)}

    LaunchedEffect(data) {
        val newLatLng = data.latLng
        val oldLatLng = currentLatLng.value
        val oldTimeStamp = previousTime.value
        val timeDifference = oldTimeStamp?.let {
            Instant.now().toEpochMilli() - it.toEpochMilli()
        }

        // Stamped before animating so the next update measures the gap between arrivals.
        previousTime.value = Instant.now()

        val oldRotation = rotation.floatValue
        val newRotation = (data.bearing ?: SphericalUtil.computeHeading(
                currentLatLng.value,
                newLatLng
            )).toFloat()
        val animatePosition = data.animate
        // Distance is in meters; jumps of 500 m or more snap instead of sliding.
        if (SphericalUtil.computeDistanceBetween(oldLatLng, newLatLng) < 500 && timeDifference != null && animatePosition) {
            // Spread the movement over the time elapsed since the previous update
            val steps = (timeDifference / ANIMATION_STEP_DELAY_IN_MS).coerceAtLeast(1L).toDouble()
            var step = 1
            while (isActive && step <= steps) {
                delay(ANIMATION_STEP_DELAY_IN_MS)
                val fraction = step.toFloat() / steps.toFloat()
                currentLatLng.value = SphericalUtil.interpolate(
                    oldLatLng,
                    newLatLng,
                    fraction.toDouble()
                )
                rotation.floatValue = interpolateBearing(
                    oldRotation,
                    newRotation,
                    fraction
                )
                step++
            }
        } else {
            currentLatLng.value = newLatLng
            rotation.floatValue = newRotation
        }
    }

    Marker(
        rotation = rotation.floatValue,
        icon = icon,
        anchor = Offset(0.5f, 0.8f),
        state = MarkerState(currentLatLng.value),
        zIndex = zIndex
    )
}

// Interpolates along the shorter arc between the two bearings
private fun interpolateBearing(from: Float, to: Float, fraction: Float) : Float {
    val fullRotation = 360f
    val halfRotation = 180f
    // Example: from 350 to 10 gives (10 - 350 + 360) % 360 = 20, so at fraction 0.5 the result is
    // (350 + 10 + 360) % 360 = 0 rather than turning back through 180.
    var difference = (to - from + fullRotation) % fullRotation
    if (difference > halfRotation) {
        difference -= fullRotation
    }
    return (from + fraction * difference + fullRotation) % fullRotation
}
