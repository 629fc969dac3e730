/*
 * Turns each batch of moving objects into marker targets and publishes them to the controller,
 * using the time since the previous batch as each marker's animation duration.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.BitmapDescriptorCreator
import com.norbetra.android.core.utils.TintedDrawable
import kotlin.time.Instant

class MovingObjectResolver(private val mapController: BasicMapController) {
    companion object {
        val DEFAULT_CAR = TintedDrawable(R.drawable.car_white, null, true)
    }

    data class Object(
        val id: String,
        val latLng: LatLng,
        val bearing: Float?,
        val iconInfo: BitmapDescriptorCreator,
    )

    /**
     * Null before the first update, so the first batch gets duration 0 and its markers are placed
     * without animation.
     */
    private var previousTime: Instant? = null

    fun update(currentTime: Instant, values: List<Object>) {
        // For example, updates at 1000 ms and then 3000 ms give 2000 ms.
        val timeDiff = previousTime?.let { currentTime.toEpochMilliseconds() - it.toEpochMilliseconds() } ?: 0L

        // A missing bearing becomes 0f, and toSet drops entries that are exactly equal.
        val markers = values
            .map { MovingMarkerOptions(it.id, it.latLng, it.bearing ?: 0f, timeDiff, it.iconInfo) }
            .toSet()

        previousTime = currentTime
        mapController.movingMarkers.value = markers
    }
}
