/*
 * Converts the taxi API Position into a maps LatLng.
 */
package com.nornera.app.norbetra.common.util

import com.nornera.api.taxi.value.Position
import com.google.android.gms.maps.model.LatLng

fun Position.toLatLng(): LatLng {
    return LatLng(lat, lon)
}
