/*
 * Supplies sample FavoriteDriversState values to Compose previews: one list of three drivers with
 * mixed favorite flags, and one empty list for the empty-state preview.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.open_api.generated.models.FavoriteDriver
import kotlinx.collections.immutable.persistentListOf

internal class PreviewProvider : PreviewParameterProvider<FavoriteDriversState> {
    /**
     * Only the id and favorite flag vary; the name and vehicle are fixed, so preview rows differ
     * only by id and flag.
     */
    private fun testDriver(id: String, isFavorite: Boolean) = FavoriteDriverDTO(
        driver = FavoriteDriver(
            id = id,
            name = "John Doe",
            vehicle = "BMW 5",
        ),
        isFavorite = isFavorite,
    )
    override val values: Sequence<FavoriteDriversState> = sequenceOf(
        FavoriteDriversState(
            favoriteDrivers = persistentListOf(
                testDriver(id = "1", isFavorite = true),
                testDriver(id = "2", isFavorite = false),
                testDriver(id = "3", isFavorite = true),
            ),
        ),
        FavoriteDriversState(
            favoriteDrivers = persistentListOf(),
        )
    )
}
