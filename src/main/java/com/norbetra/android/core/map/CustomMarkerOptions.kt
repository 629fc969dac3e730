package com.norbetra.android.core.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.utils.BitmapDescriptorCreator

/**
 * Used to define a map marker
 *
 * @property id identifier of marker
 * @property latLng coords
 * @property iconInfo info for the marker icon
 * @property anchor anchor point of marker
 * @property tag tag options of marker
 */
data class CustomMarkerOptions(
    val id: String,
    val latLng: LatLng,
    val iconInfo: BitmapDescriptorCreator,
    val anchor: Pair<Float, Float>? = null,
    val tag: MarkerTagOptions? = null
)
