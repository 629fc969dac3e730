/*
 * Describes the three camera moves the map can take: a point with an optional zoom, a fit to
 * bounds with padding, or a top and bottom padding change, each with an animate flag.
 */
package com.norbetra.android.core.map

import com.google.android.gms.maps.model.LatLngBounds

sealed class CameraUpdate(open val animate: Boolean) {
    data class LatLng(val latLng: com.google.android.gms.maps.model.LatLng, val zoom: Float? = null, override val animate: Boolean) :
        CameraUpdate(animate)

    data class Bounds(val bounds: LatLngBounds, val padding: Int, override val animate: Boolean) :
        CameraUpdate(animate)

    data class Padding(
        val top: Int,
        val bottom: Int,
    ) : CameraUpdate(false) // Padding can never be animated
}
