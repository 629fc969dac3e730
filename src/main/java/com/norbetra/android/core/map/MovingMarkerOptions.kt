/*
 * Target for one moving marker: id, position, bearing, icon, and the duration moveTo spreads its
 * steps over.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.utils.BitmapDescriptorCreator

internal data class MovingMarkerOptions(
    val id: String,
    val latLng: LatLng,
    val bearing: Float,
    val durationInMs: Long,
    val iconInfo: BitmapDescriptorCreator
)
