/*
 * Holds a fixed, hard-coded set of three place suggestions (home, work and a history entry) with
 * Prague coordinates and Czech labels. Nothing is loaded or computed at runtime, so every reader
 * of the object sees the same immutable values.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Suppress("MaxLineLength")
object FirstScreenPreviewData {

    /**
     * Each entry points its light and dark icon at the same URL, and gives its position a place
     * name equal to its title. The persistent list cannot be modified, so callers can share it
     * without copying.
     */
    val shortcuts: PersistentList<PlaceSuggestion> = persistentListOf(
        PlaceSuggestion(
            false,
            icon = ThemedIcon(
                lightUrl = "${PLACES_ICONS_BASE_URL}/home.png",
                darkUrl = "${PLACES_ICONS_BASE_URL}/home.png",
            ),
            id = "HOME",
            placeType = PlaceType.HOME,
            title = "Domov",
            subtitle = "náměstí Jiřího z Poděbrad",
            position = Position(50.0755, 14.4378, placeName = "Domov"),
        ),
        PlaceSuggestion(
            false,
            icon = ThemedIcon(
                lightUrl = "${PLACES_ICONS_BASE_URL}/business.png",
                darkUrl = "${PLACES_ICONS_BASE_URL}/business.png",
            ),
            id = "WORK",
            placeType = PlaceType.WORK,
            title = "Práce",
            subtitle = "Karolinská 654/2",
            position = Position(50.1055, 14.4500, placeName = "Práce"),
        ),
        PlaceSuggestion(
            false,
            icon = ThemedIcon(
                lightUrl = "${PLACES_ICONS_BASE_URL}/history.png",
                darkUrl = "${PLACES_ICONS_BASE_URL}/history.png",
            ),
            id = "HISTORY",
            placeType = PlaceType.HISTORY,
            title = "Národní muzeum",
            subtitle = "Václavské náměstí 68, Praha 1",
            position = Position(50.0796, 14.4300, placeName = "Národní muzeum"),
        ),
    )

    /**
     * Being a compile-time constant, it is inlined into the list above, so declaring it after its
     * use is fine.
     */
    private const val PLACES_ICONS_BASE_URL = "https://icons.example/android/places"
}
