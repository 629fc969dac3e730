/*
 * Lists the favourite drivers view's user actions: a reload click, and a heart click identified by
 * driver id.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import com.norbetra.android.core.mvi.ViewEvent

sealed interface FavoriteDriversEvent : ViewEvent {

    data object OnReloadClicked : FavoriteDriversEvent

    data class OnHeartClicked(val driverId: String) : FavoriteDriversEvent
}
