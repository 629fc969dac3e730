/*
 * Converts a Maps LatLng to a platform Location and defines an integer distance threshold.
 */
@file:JvmName("FirstScreenViewModelKt")

package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * The cast picks the String provider constructor over the Location copy constructor, leaving the
 * provider null.
 */
internal fun LatLng.toLocation() = Location(null as String?).also {
    it.latitude = latitude
    it.longitude = longitude
}

private const val FAB_VISIBILITY_DISTANCE_THRESHOLD = 50
