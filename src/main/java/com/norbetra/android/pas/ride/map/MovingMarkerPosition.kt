package com.norbetra.android.pas.ride.map

import com.google.android.gms.maps.model.LatLng

/**
 * Target position for MovingMarker; a null bearing makes it use the travel heading.
 */
data class MovingMarkerPosition(
    val latLng: LatLng,
    val bearing: Double?,
    val animate: Boolean
)
