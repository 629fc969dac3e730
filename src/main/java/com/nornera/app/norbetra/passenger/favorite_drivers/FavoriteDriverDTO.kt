/*
 * Pairs a generated API FavoriteDriver with an isFavorite flag kept alongside it.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import com.norbetra.android.open_api.generated.models.FavoriteDriver

data class FavoriteDriverDTO(
    val driver: FavoriteDriver,
    val isFavorite: Boolean,
)
