/*
 * Describes one map marker: an id, position, icon source and optional tag options.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.utils.BitmapDescriptorCreator

data class CustomMarkerOptions(
    val id: String,
    val latLng: LatLng,
    val iconInfo: BitmapDescriptorCreator,
    val tag: MarkerTagOptions? = null
)
