/*
 * Holds a driver's rating and whether to mark them favourite.
 */
package com.norbetra.android.core.view

import java.math.BigDecimal

data class DriverAvatarRating(
    val rating: BigDecimal,
    val showFavorite: Boolean
)
