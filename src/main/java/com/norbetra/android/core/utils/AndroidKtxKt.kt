/*
 * Android unit helpers: dpToPx scales by the given context's display metrics, toDp divides by the
 * system density and truncates, and distanceTo returns the distance in meters between two LatLng
 * points using Location.distanceBetween.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.util.TypedValue
import com.google.android.gms.maps.model.LatLng

fun Int.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        context.resources.displayMetrics,
    ).toInt()
}

val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun LatLng.distanceTo(other: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(
        latitude, longitude,
        other.latitude, other.longitude,
        results,
    )
    return results[0]
}
