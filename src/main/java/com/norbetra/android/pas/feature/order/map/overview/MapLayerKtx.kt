/*
 * Adapts a Google Maps Projection to ScreenPointConvertor by delegating to its toScreenLocation.
 */
package com.norbetra.android.pas.feature.order.map.overview

import android.graphics.Point

import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng

fun Projection.asScreenPositionConvertor(): ScreenPointConvertor = object : ScreenPointConvertor {
    override fun toScreenLocation(latLng: LatLng): Point {
        // The result is copied into a new Point rather than returned as the Projection's own
        // instance.
        this@asScreenPositionConvertor.toScreenLocation(latLng).let { return Point(it.x, it.y) }
    }
}
