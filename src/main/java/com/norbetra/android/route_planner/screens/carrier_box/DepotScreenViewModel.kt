package com.norbetra.android.route_planner.screens.carrier_box

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.open_api.generated.models.Coordinates
import kotlin.time.Duration.Companion.seconds

private const val CENTERING_BUTTON_DISTANCE_M = 50
private val FIRST_POSITION_TIMEOUT = 5.seconds

/**
 * Great-circle distance in metres on a spherical Earth, the unit CENTERING_BUTTON_DISTANCE_M uses.
 */
internal fun LatLng.distanceTo(latLng: LatLng) =
    SphericalUtil.computeDistanceBetween(this, latLng)

internal fun Coordinates.toLatLng() = LatLng(lat, lon)
