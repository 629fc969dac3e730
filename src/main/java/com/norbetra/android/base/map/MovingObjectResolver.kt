/*
 * Turns each batch of object positions into moving-marker options and publishes the whole set to
 * the map controller's movingMarkers. The time since the previous call becomes every marker's
 * animation duration, so markers move across the interval between updates. Calls are expected in
 * time order.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.utils.BitmapDescriptorCreator
import com.norbetra.android.base.utils.ThemedDrawable
import com.norbetra.android.core.R
import java.time.Instant

class MovingObjectResolver(
    private val mapController: BasicMapController
) {
    data class Object(
        val id: String,
        val latLng: LatLng,
        val bearing: Float?,
        val iconInfo: BitmapDescriptorCreator
    )

    private var previousTime: Instant? = null

    fun update(currentTime: Instant, values: List<Object>) {
        // The first call has no earlier time, so its duration is 0. For example, epoch millis 1000
        // then 3500 give 2500 ms.
        val movingPeriodDuration = previousTime
            ?.let { currentTime.toEpochMilli() - it.toEpochMilli() }
            ?: 0L

        val movingMarkers = values.map {
            MovingMarkerOptions(
                id = it.id,
                latLng = it.latLng,
                bearing = it.bearing ?: 0f,
                durationInMs = movingPeriodDuration,
                iconInfo = it.iconInfo
            )
        }.toSet()
        // This is stored after building the set, so the next call measures from this update.
        previousTime = currentTime
        mapController.movingMarkers.value = movingMarkers
    }

    companion object {
        val DEFAULT_CAR = ThemedDrawable(R.drawable.car_themed, R.style.WhiteCar, true)
    }
}
