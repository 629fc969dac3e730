/*
 * Holds a driver's rating value and whether to mark them as favorite.
 */
package com.norbetra.android.core.components

import java.math.BigDecimal

data class DriverAvatarRating(
    val rating: BigDecimal,
    val showFavorite: Boolean,
)
