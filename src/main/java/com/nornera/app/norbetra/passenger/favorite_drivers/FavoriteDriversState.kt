/*
 * Holds the favourite drivers screen content as an immutable list of drivers with their favourite
 * flags.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import com.norbetra.android.core.mvi.MVIContent
import kotlinx.collections.immutable.ImmutableList

data class FavoriteDriversState(val favoriteDrivers: ImmutableList<FavoriteDriverDTO>) : MVIContent
