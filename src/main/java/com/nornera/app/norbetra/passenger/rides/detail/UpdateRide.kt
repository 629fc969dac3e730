/*
 * Asks the repository to update the view model's ride by its id.
 */
package com.nornera.app.norbetra.passenger.rides.detail

internal suspend fun RideDetailViewModel.updateRide() {
    rideDetailRepository.update(rideId)
}
