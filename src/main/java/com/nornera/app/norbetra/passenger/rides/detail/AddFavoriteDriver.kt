/*
 * Adds the event's driver to favorites through the favorite driver API.
 */
package com.nornera.app.norbetra.passenger.rides.detail

internal suspend fun RideDetailViewModel.addFavoriteDriver(
    event: RideDetailScreenContract.FavoriteChangedEvent,
) {
    favoriteDriverControllerApi.addFavoriteDriver(driverId = event.driverId)
}
