/*
 * Converts between the API Position, LocationAndAddress, Place and map LatLng values, and splits
 * an address string into two parts.
 */
package com.norbetra.android.core.utils

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.Place
import com.norbetra.android.open_api.generated.models.Position

public fun Position.toLatLng(): LatLng = LatLng(
    lat,
    lon,
)

/**
 * Comes from hashCode, not the id field, so two different positions can share a value.
 */
public fun Position.getId(): String = hashCode().toString()

public fun Position.toLocationAndAddress(): LocationAndAddress = LocationAndAddress(
    latitude = lat,
    longitude = lon,
    address = placeName,
    id = id,
)

public fun Place.toPosition(): Position = Position(
    lat = locationAndAddress.latitude,
    placeName = locationAndAddress.address,
    id = locationAndAddress.id,
    lon = locationAndAddress.longitude,
)

public fun splitAddress(address: String?): Pair<String, String> {
    // Splits at the first comma only: "A, B, C" gives ("A", "B, C"); null or comma-free input
    // gives an empty second part.
    val parts = (address ?: "").split(Regex(","), limit = 2)
    return parts[0].trim() to (if (parts.size == 2) parts[1].trim() else "")
}

public fun LocationAndAddress.toLatLng(): LatLng = LatLng(
    latitude,
    longitude,
)
