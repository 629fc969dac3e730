/*
 * Where to draw the driver's car, its heading, and whether to animate there.
 */
package com.norbetra.android.pas.ride.map

import com.google.android.gms.maps.model.LatLng

data class DriverMarkerPosition(
    val latLng: LatLng,
    val bearing: Double?,
    val animate: Boolean,
)
