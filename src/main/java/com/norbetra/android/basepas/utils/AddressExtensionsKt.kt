/*
 * Splits address text into two parts and converts a location to a map LatLng.
 */
package com.norbetra.android.basepas.utils

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.LocationAndAddress

fun splitAddress(address: String?): Pair<String, String> {
    // Splits only at the first comma, so "A, B, C" gives ("A", "B, C"); null or comma-free input
    // gives an empty second part.
    val parts = address.orEmpty().split(",".toRegex(), 2)
    val short = parts[0].trim()
    val full = if (parts.size == 2) parts[1].trim() else ""
    return short to full
}

fun LocationAndAddress.toLatLng() = LatLng(latitude, longitude)
