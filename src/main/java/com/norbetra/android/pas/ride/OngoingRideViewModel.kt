package com.norbetra.android.pas.ride

import com.norbetra.android.change_route.di.ChangeRouteInitialItem
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TaxiStop

/**
 * Stops with no destination are skipped, so the result can be shorter than the input.
 */
internal fun List<TaxiStop>.toChangeRouteInitialItems(
    serviceType: OverviewServiceType,
): List<ChangeRouteInitialItem> = buildList {
    forEachIndexed { index, taxiStop ->
        val isFirst = index == 0
        val item = taxiStop.destination?.toAddressPlace(serviceType)?.let { addressPlace ->
            ChangeRouteInitialItem(
                id = taxiStop.id,
                destination = addressPlace,
                isDeparture = !isFirst && taxiStop.status.oneOf(StopStatus.IN_QUEUE, StopStatus.ARRIVING),
                lockCoordinate = taxiStop.status.oneOf(StopStatus.COMPLETED, StopStatus.CANCELLED),
            )
        }
        item?.let { add(it) }
    }
}

private fun PlaceWithCoordinates.toAddressPlace(type: OverviewServiceType): AddressPlace =
    AddressPlace(LocationAndAddress(coordinates.lat, coordinates.lon, title, id), type)
