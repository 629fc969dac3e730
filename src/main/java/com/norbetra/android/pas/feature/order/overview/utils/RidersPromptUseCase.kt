/*
 * Builds a contacts request from the last known device location and the current ordering
 * parameters, then sends it through the contacts API. A failed call returns null instead of
 * throwing, so callers must handle a missing response.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.models.ContactsRequest
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import dev.zacsweers.metro.Inject

@Inject
class RidersPromptUseCase(
    private val api: ContactsControllerApi,
    private val locationProvider: LocationProvider,
    private val orderingParamsRepository: OrderingParamsRepository,
) {
    suspend fun loadContacts(): PassengerContactsResponse? {
        // The position is null when no last location is known, and the pickup time is set only for
        // a dated order time.
        val request = ContactsRequest(
            currentPosition = locationProvider.getLastLocation()?.let { Coordinates(it.latitude, it.longitude) },
            requestedPickupAt = (orderingParamsRepository.orderTime as? OrderTime.Date)?.date?.toKotlinInstant(),
            serviceBoxAction = orderingParamsRepository.serviceBoxAction,
            stops = orderingParamsRepository.stops.toDefinitions(orderingParamsRepository.serviceType),
        )

        // Any exception from the call, cancellation included, becomes null.
        return runCatching { api.contacts(request) }.getOrNull()
    }
}
