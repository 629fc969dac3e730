/*
 * Converts a Position and an Android Location into a maps LatLng, latitude first.
 */
package com.nornera.app.norbetra.common.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.norbetra.api.model.value.Position

fun Position.toLatLng(): LatLng {
    return LatLng(this.lat, this.lon)
}

fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
