/*
 * Removes the event's driver from favorites through the favorite driver API.
 */
package com.nornera.app.norbetra.passenger.rides.detail

internal suspend fun RideDetailViewModel.removeFavoriteDriver(
    event: RideDetailScreenContract.FavoriteChangedEvent,
) {
    favoriteDriverControllerApi.removeFavoriteDriver(driverId = event.driverId)
}
