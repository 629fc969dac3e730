/*
 * Forwards a new location to the view model's places repository first, then to its services
 * repository.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location

class CollectLatestLocationAction(
    private val model: FirstScreenViewModel,
) {
    suspend operator fun invoke(location: Location) {
        model.serviceScreenPlacesRepository.changeLocation(location)
        model.servicesRepository.changeLocation(location)
    }
}
