/*
 * Draws the driver's car as a map marker tinted with the driver's car color, and moves it from its
 * last shown position and heading to each new one. Remembered state holds the shown position, the
 * rotation and the time the last update arrived. Each new data value restarts an effect. The
 * effect either steps toward the target in 16 ms frames spread over the gap since the previous
 * update, or jumps straight there.
 */
package com.norbetra.android.pas.ride.map

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.utils.DayNightPreview
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * About one frame at 60 fps, and also the unit that turns the gap between updates into a step
 * count.
 */
private const val ANIMATION_STEP_DELAY_IN_MS = 16L

@Composable
internal fun DriverMarker(data: OngoingRideMapContract.DriverData, zIndex: Float = 0f) {
    val markerPosition = data.markerPosition
    val rotation = remember { mutableFloatStateOf(0f) }
    val currentLatLng = remember { mutableStateOf<LatLng>(markerPosition.latLng) }
    // Stays null until the first update, so the first position is always jumped to and never
    // animated.
    val previousTime = remember { mutableStateOf<Instant?>(null) }

    // Keyed on data, so each new value cancels any running animation and starts again from
    // wherever the marker is shown now.
    LaunchedEffect(data) {
        val targetLatLng = markerPosition.latLng
        val startLatLng = currentLatLng.value
        val elapsed = previousTime.value?.let { Clock.System.now().toEpochMilliseconds() - it.toEpochMilliseconds() }
        previousTime.value = Clock.System.now()

        val startRot = rotation.floatValue
        // Uses the reported bearing when there is one, otherwise the heading from the shown
        // position to the target.
        val bearing = markerPosition.bearing ?: SphericalUtil.computeHeading(currentLatLng.value, targetLatLng)
        val endRot = bearing.toFloat()
        val distance = SphericalUtil.computeDistanceBetween(startLatLng, targetLatLng)

        // Animates only moves shorter than 500 metres when the time since the last update is
        // known; longer moves snap.
        if (distance < 500 && elapsed != null && markerPosition.animate) {
            // Example: updates 1000 ms apart give 62 steps of 16 ms each, and a gap under 16 ms
            // still gives one step.
            val steps = (elapsed / ANIMATION_STEP_DELAY_IN_MS).coerceAtLeast(1L).toDouble()
            for (i in 1..steps.toInt()) {
                if (!isActive) break
                delay(ANIMATION_STEP_DELAY_IN_MS)
                val fraction = i / steps.toFloat()
                currentLatLng.value = SphericalUtil.interpolate(startLatLng, targetLatLng, fraction.toDouble())
                rotation.floatValue = interpolateBearing(startRot, endRot, fraction)
            }
        } else {
            currentLatLng.value = targetLatLng
            rotation.floatValue = endRot
        }
    }

    // The anchor is centred horizontally and 80% down the image; this is the point placed on the
    // coordinate and the point the marker rotates about.
    MarkerComposable(
        state = MarkerState(position = currentLatLng.value),
        anchor = Offset(.5f, .8f),
        rotation = rotation.floatValue,
        zIndex = zIndex,
    ) {
        MarkerContent(
            modifier = Modifier.width(35.dp),
            carColor = data.carColor
        )
    }
}

@Composable
private fun MarkerContent(modifier: Modifier = Modifier, carColor: Color) {
    Image(
        imageVector = rememberCarColored(carColor),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
@DayNightPreview
private fun StylableCarPreview() {
    val carColors = listOf(
        "#FFFFFF",
        "#D3DAE3",
        "#ADB9C7",
        "#7D8EA5",
        "#4E617A",
        "#12171D",
        "#FEF7D1",
        "#FDD536",
        "#CA8A04",
        "#854D0E",
        "#FF6E49",
        "#E64454",
        "#88234E",
        "#763BAD",
        "#99D7B8",
        "#3C9C6E",
        "#235C41",
        "#8CC7FA",
        "#0070D4",
        "#004E94",
    )
    PreviewAppTheme {
        FlowRow {
            carColors.forEach { hex ->
                MarkerContent(carColor = Color(AndroidColor.parseColor(hex)), modifier = Modifier.width(50.dp))
            }
        }
    }
}

// Interpolates along the shorter arc between two bearings in degrees.
private fun interpolateBearing(start: Float, end: Float, fraction: Float): Float {
    val diff = (end - start + 360) % 360
    val shortestDiff = if (diff > 180) diff - 360 else diff
    // Example: start 350 and end 10 give diff 20, so halfway lands on 0 instead of sweeping back
    // through 180.
    return (start + shortestDiff * fraction + 360) % 360
}
