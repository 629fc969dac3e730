/*
 * Converts between location types: LocationAndAddress to the api Position, an Android Location to
 * the taxi Position, and a taxi Position back to LocationAndAddress.
 */
package com.nornera.app.norbetra.common.util

import android.location.Location
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.api.model.value.Position
import java.util.Locale

fun LocationAndAddress.toPosition() =
    Position(
        id,
        address,
        lat = latitude,
        lon = longitude
    )

fun Location.toPosition() =
    com.nornera.api.taxi.value.Position().apply {
        lang = Locale.getDefault().language
        lat = latitude
        lon = longitude
        // The accuracy in meters is truncated, so 12.9 becomes 12.
        precision = accuracy.toInt()
    }

fun com.nornera.api.taxi.value.Position.toLocationAndAddress() = LocationAndAddress(lat, lon, placeName, id)
