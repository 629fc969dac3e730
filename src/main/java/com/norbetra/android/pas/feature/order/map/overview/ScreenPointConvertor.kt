/*
 * Projects a geographic coordinate to an on-screen pixel position for drawing.
 */
package com.norbetra.android.pas.feature.order.map.overview

import android.graphics.Point
import com.google.android.gms.maps.model.LatLng

interface ScreenPointConvertor {
    fun toScreenLocation(latLng: LatLng): Point
}
