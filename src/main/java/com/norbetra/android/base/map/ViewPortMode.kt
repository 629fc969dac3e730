/*
 * Closed set of viewport modes: Navigation carries a position; Overview also carries LatLngBounds.
 */
package com.norbetra.android.base.map

import com.google.android.gms.maps.model.LatLngBounds

sealed class ViewPortMode {

    data class Navigation(val mapPosition: MapPosition) : ViewPortMode()

    data class Overview(val mapPosition: MapPosition, val bounds: LatLngBounds) : ViewPortMode()
}
