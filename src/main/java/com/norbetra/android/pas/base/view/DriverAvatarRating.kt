/*
 * Holds a driver's rating and whether DriverAvatar shows the favourite styling.
 */
package com.norbetra.android.pas.base.view

import java.math.BigDecimal

data class DriverAvatarRating(
    val rating: BigDecimal,
    val showFavorite: Boolean,
)
