/*
 * Describes one marker move: target coordinate, bearing, duration in milliseconds and icon source.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.utils.BitmapDescriptorCreator

/**
 * The internal constructor limits creation to this module.
 */
internal data class MovingMarkerOptions internal constructor(
    val id: String,
    val latLng: LatLng,
    val bearing: Float,
    val durationInMs: Long,
    val iconInfo: BitmapDescriptorCreator
)
