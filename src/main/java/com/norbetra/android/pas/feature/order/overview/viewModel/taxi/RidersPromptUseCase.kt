/*
 * Builds a contacts request from the device's last known location, the planned order time and the
 * current ordering parameters, then sends it through the contacts API. The parameters holder is
 * read at call time.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi
import com.norbetra.android.open_api.generated.models.ContactsRequest
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import javax.inject.Inject

class RidersPromptUseCase @Inject constructor(
    private val api: ContactsControllerApi,
    private val locationProvider: LocationProvider,
    private val orderingParamsHolder: OrderingParamsHolder,
) {

    // Returns null when the contacts request fails.
    suspend fun loadContacts(): PassengerContactsResponse? {
        // With no last known location, the request carries null coordinates.
        val coordinates = locationProvider.getLastLocation()?.let { location ->
            Coordinates(location.latitude, location.longitude)
        }
        // Only a scheduled OrderTime.Date yields a planned instant; any other order time sends
        // null.
        val planned = (orderingParamsHolder.orderTime as? OrderTime.Date)?.date?.toKotlinInstant()
        // Arguments are positional, so their order must match the ContactsRequest constructor.
        val request = ContactsRequest(
            coordinates,
            planned,
            orderingParamsHolder.serviceBoxAction,
            orderingParamsHolder.stops.toDefinitions(),
        )
        return runCatching {
            api.contacts(request)
        }.getOrNull()
    }
}
