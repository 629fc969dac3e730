/*
 * Splits a comma-separated address into a name and a detail part, and turns a LocationAndAddress
 * into a map LatLng.
 */
package com.norbetra.android.core.utils

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.LocationAndAddress

fun splitAddress(address: String?): Pair<String, String> {
    // With limit 2, "A, B, C" gives ("A", "B, C"), and null gives ("", "").
    val partialPlaces = address.orEmpty().split(",", limit = 2)
    val name = partialPlaces[0].trim()
    val detail = if (partialPlaces.size == 2) partialPlaces[1].trim() else ""
    return Pair(name, detail)
}

fun LocationAndAddress.toLatLng() = LatLng(latitude, longitude)
