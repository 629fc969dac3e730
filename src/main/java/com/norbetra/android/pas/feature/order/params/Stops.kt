/*
 * Holds an order's pickup and ordered destinations and turns them into API stop definitions. The
 * flags are computed once when an instance is built, so every copy recomputes them. toDefinitions
 * emits the pickup first as PICKUP, then the destinations picked by getDestinationsForType as
 * DROP_OFF. For DELIVERY only the last destination is kept, and none are kept if the list is
 * empty.
 */
package com.norbetra.android.pas.feature.order.params

import com.norbetra.android.core.places.Place
import com.norbetra.android.core.utils.toPosition
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.isPickup

data class Stops(val pickup: Place?, val destinations: List<Place>) {
    val isValid = pickup != null && destinations.isNotEmpty()

    val isEmpty: Boolean = destinations.isEmpty() && pickup == null

    val hasDestination: Boolean = destinations.isNotEmpty()

    fun getDestinationsForType(serviceType: OverviewServiceType?) = when (serviceType) {
        OverviewServiceType.TAXI, OverviewServiceType.ELITE, null -> destinations
        OverviewServiceType.DELIVERY -> destinations.takeLast(1)
    }

    fun toDefinitions(serviceType: OverviewServiceType): List<StopDefinition> = buildList {
        pickup?.let { add(StopDefinition(position = it.toPosition(), type = ActionType.PICKUP)) }
        getDestinationsForType(serviceType).forEach {
            add(
                StopDefinition(
                    position = it.toPosition(),
                    type = ActionType.DROP_OFF
                )
            )
        }
    }

    // Replaces the stop identified by stopId, or appends a destination when it does not exist yet
    internal fun copy(stopId: StopId, place: Place): Stops = if (stopId.isPickup) {
        copy(pickup = place)
    } else {
        copy(
            destinations = destinations.toMutableList().apply {
                // The destination index is the StopId ordinal minus one, so ordinal 2 replaces
                // index 1. An index outside the list, such as one past the end, appends the place
                // instead.
                val index = stopId.ordinal - 1
                if (index in indices) {
                    set(stopId.ordinal - 1, place)
                } else {
                    add(place)
                }
            }.toList()
        )
    }
}
