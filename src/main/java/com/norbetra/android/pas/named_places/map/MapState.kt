/*
 * Camera status reported by the map: moving, or settled at a coordinate.
 */
package com.norbetra.android.pas.named_places.map

import com.google.android.gms.maps.model.LatLng

internal sealed interface MapState {

    data class Idle(val latLng: LatLng) : MapState

    data object Moving : MapState
}
