package com.norbetra.android.pas.named_places.map

import com.google.android.gms.maps.model.LatLng

/** Represents the initial camera position of the map. */
internal data class InitialCameraPosition(val latLng: LatLng, val zoom: Float)
