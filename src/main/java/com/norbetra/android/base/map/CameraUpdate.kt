/*
 * Describes camera moves as a closed set of cases: a point with optional zoom, fitted bounds with
 * padding, or a padding change, each carrying whether to animate.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLngBounds

sealed class CameraUpdate(open val animate: Boolean) {
    data class LatLng(
        val latLng: com.google.android.gms.maps.model.LatLng,
        val zoom: Float? = null,
        override val animate: Boolean
    ) : CameraUpdate(animate)

    data class Bounds(
        val bounds: LatLngBounds,
        val padding: Int,
        override val animate: Boolean
    ) : CameraUpdate(animate)

    /**
     * Padding passes false to the parent, so a padding change never animates.
     */
    data class Padding(val top: Int, val bottom: Int) : CameraUpdate(false)
}
