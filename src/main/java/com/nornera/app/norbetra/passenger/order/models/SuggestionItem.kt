/*
 * The sealed root of the suggestion item types, plus extension functions that turn several
 * suggestion and address models into one LocationAndAddress by copying coordinates and a display
 * string field by field.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas_open_api.models.NgAddress
import com.norbetra.android.pas_open_api.models.NgLocation

sealed class SuggestionItem

fun FavoritePlace.toLocationAndAddress(): LocationAndAddress {
    // Takes the coordinates and place name from the nested favoritePlace.location.
    with(favoritePlace.location) {
        return LocationAndAddress(
            latitude = lat,
            longitude = lon,
            address = placeName
        )
    }
}

fun Address.toLocationAndAddress(): LocationAndAddress {
    with(address) {
        return LocationAndAddress(
            latitude = latitude,
            longitude = longitude,
            address = address
        )
    }
}

fun ShortcutItem.toLocationAndAddress(): LocationAndAddress {
    // Throws NullPointerException when the shortcut has no address, so callers must check before
    // converting.
    return shortcut.address!!
}

fun PoiItem.toLocationAndAddress(): LocationAndAddress {
    with(poi.position) {
        return LocationAndAddress(
            latitude = lat,
            longitude = lon,
            address = placeName
        )
    }
}

fun NgAddress.toLocationAndAddress(): LocationAndAddress {
    // A missing geometry or location falls back to latitude 0 and longitude 0 rather than failing.
    val latLng = geometry?.location ?: NgLocation(
        lat = 0.toBigDecimal(),
        lng = 0.toBigDecimal()
    )

    // Title "Cafe" with formattedAddress "Main St 1" gives "Cafe, Main St 1"; either one alone is
    // used as is, and "---" is used when both are null.
    val address = title?.let { title ->
        formattedAddress?.let { title + ", " + it } ?: title
    } ?: formattedAddress ?: "---"

    // The BigDecimal coordinates are narrowed to Double, and the id is carried through unchanged.
    return LocationAndAddress(
        latitude = latLng.lat.toDouble(),
        longitude = latLng.lng.toDouble(),
        address = address,
        id = id
    )
}
