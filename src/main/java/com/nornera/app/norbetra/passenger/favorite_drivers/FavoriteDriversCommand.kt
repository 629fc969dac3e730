/*
 * Defines the one-off commands for the favourite drivers view; the only one is ShowMessage,
 * carrying a StringHolder.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface FavoriteDriversCommand : ViewCommand {

    data class ShowMessage(val stringHolder: StringHolder) : FavoriteDriversCommand
}
