/*
 * Supplies fixed sample values for previews: image URLs, a themed icon pair, a vector icon, two
 * locations and a small route set whose lists join up point by point.
 */
package com.norbetra.android.infra.base.previewdata

import android.location.Location

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.Placeholder
import com.norbetra.android.open_api.stable.ThemedIcon

object PreviewData {
    const val URL_AVATAR = "https://images-a.example/28c844f7-4dc8-47cc-b4df-a679a14bf41f"
    const val URL_AVATAR_PORTRAIT = "https://images-b.example/5bc20acc-72c3-434c-91aa-353920bcf02f"
    const val URL_TIER = "https://tier-icons.example/android/tier-standard.png?version=3"

    val THEMED_ICON = ThemedIcon(
        "https://note-icons.example/icons_note_driver/frequent-rider-dark.png",
        "https://note-icons.example/icons_note_driver/frequent-rider-light.png"
    )

    /**
     * Builds a new ThemedUrl source over THEMED_ICON on each call, so a preview can choose its
     * placeholder, Standard by default.
     */
    fun themedIconSource(
        placeHolder: Placeholder = Placeholder.Standard
    ) = IconSource.ThemedUrl(
        themedUrl = THEMED_ICON,
        placeHolder = placeHolder,
    )

    val ICON_VECTOR = IconSource.Vector(
        vector = Icons.Rounded.Image
    )

    /**
     * Location(null) has no provider name; only latitude and longitude are set.
     */
    val AMAZON_LOCATION = Location(null).apply {
        latitude = 50.09409931526201
        longitude = 14.44628311712756
    }

    val KRIZIKOVA_LOCATION = Location(null).apply {
        latitude = 50.09358205996663
        longitude = 14.451831162105668
    }

    val routePreviewPositions = listOf(
        LatLng(20.0, 20.0),
        LatLng(60.0, 60.0),
        LatLng(80.0, 30.0),
    )

    /**
     * Starts at the first stop (20,20), passes the second (60,60) and ends at (64,55), where the
     * walking part begins.
     */
    val routePreviewActualRoute = listOf(
        LatLng(20.0, 20.0),
        LatLng(20.0, 22.0),
        LatLng(24.0, 24.0),
        LatLng(26.0, 24.0),
        LatLng(60.0, 60.0),
        LatLng(64.0, 60.0),
        LatLng(64.0, 55.0),
    )

    /**
     * A single pair leading from the driven route's end at (64,55) to the last stop (80,30).
     */
    val routePreviewWalkingRoute = listOf(
        LatLng(64.0, 55.0) to LatLng(80.0, 30.0),
    )

}
