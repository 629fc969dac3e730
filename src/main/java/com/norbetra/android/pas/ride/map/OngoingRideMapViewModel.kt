package com.norbetra.android.pas.ride.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.ride.dropOffs
import com.norbetra.android.core.ride.pickup
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.open_api.generated.models.TaxiStop
import com.norbetra.android.open_api.generated.models.TracePoint

const val MAX_ANIMATION_DISTANCE_IN_METERS = 500
private val alphabets = ('A'..'Z').toList()

/**
 * Null until the pickup is completed. After that it is the drop-off ids joined with ", ", e.g.
 * "d1, d2", so the key changes when the drop-offs change.
 */
internal fun List<TaxiStop>.pathKey() =
    pickup.takeIf { it.status == StopStatus.COMPLETED }
        ?.let { dropOffs.joinToString { it.id } }

/**
 * The user's own location is shown only until the pickup is completed.
 */
internal fun OngoingTaxiRide.myLocationEnabled() =
    taxiStops.pickup.status != StopStatus.COMPLETED

/**
 * Null when the stop has no destination or no coordinates.
 */
internal fun TaxiStop.toLatLng() = destination?.coordinates?.let {
    LatLng(it.lat, it.lon)
}

private fun Coordinates.toMarkerPosition(animate: Boolean) =
    DriverMarkerPosition(LatLng(lat, lon), bearing, animate)

private fun TracePoint.toMarkerPosition(animate: Boolean) =
    DriverMarkerPosition(LatLng(location.lat, location.lon), location.bearing, animate)

internal fun OngoingTaxiRide.isDriverServingPreviousRide() =
    taxiStops.firstOrNull()?.status == StopStatus.IN_QUEUE && orderType == TaxiOrderType.NORMAL
