/*
 * Supplies fixed sample values for previews: avatar, tier and themed icon URLs, a vector icon, two
 * Location objects and a small route made of LatLng points. The route lists fit together.
 * routePreviewPositions holds the stops, routePreviewActualRoute runs from the first stop through
 * the second, and routePreviewWalkingRoute goes on to the last stop.
 */
package com.norbetra.android.base.previewdata

import android.location.Location

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.Placeholder
import com.norbetra.android.open_api.stable.ThemedIcon

object PreviewData {

    const val URL_AVATAR =
        "https://avatars.example/28c844f7-4dc8-47cc-b4df-a679a14bf41f"
    const val URL_AVATAR_PORTRAIT =
        "https://portraits.example/5bc20acc-72c3-434c-91aa-353920bcf02f"
    const val URL_TIER =
        "https://tier-icons.example/android/tier-standard.png?version=3"

    val THEMED_ICON = ThemedIcon(
        iconUrlDark = "https://note-icons.example/icons_note_driver/frequent-rider-dark.png",
        iconUrlLight = "https://note-icons.example/icons_note_driver/frequent-rider-light.png"
    )

    val ICON_VECTOR = IconSource.Vector(Icons.Rounded.Image)

    /**
     * Casting null to String? picks the provider-name constructor, because Location also has a
     * constructor that takes another Location.
     */
    val AMAZON_LOCATION = Location(null as String?).apply {
        latitude = 50.09409931526201
        longitude = 14.44628311712756
    }

    @Suppress("unused")
    val KRIZIKOVA_LOCATION = Location(null as String?).apply {
        latitude = 50.09358205996663
        longitude = 14.451831162105668
    }

    val routePreviewPositions = listOf(
        LatLng(20.0, 20.0),
        LatLng(60.0, 60.0),
        LatLng(80.0, 30.0)
    )

    val routePreviewActualRoute = listOf(
        LatLng(20.0, 20.0),
        LatLng(20.0, 22.0),
        LatLng(24.0, 24.0),
        LatLng(26.0, 24.0),
        LatLng(60.0, 60.0),
        LatLng(64.0, 60.0),
        LatLng(64.0, 55.0)
    )

    /**
     * One pair running from the last point of the actual route, (64, 55), to the third stop, (80,
     * 30).
     */
    val routePreviewWalkingRoute = listOf(
        LatLng(64.0, 55.0) to LatLng(80.0, 30.0)
    )

    /**
     * Wraps THEMED_ICON with a placeholder, which is Placeholder.Standard unless the caller passes
     * one.
     */
    fun themedIconSource(placeHolder: Placeholder = Placeholder.Standard) =
        IconSource.ThemedUrl(THEMED_ICON, placeHolder)
}
