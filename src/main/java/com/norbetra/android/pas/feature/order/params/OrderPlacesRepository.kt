/*
 * Exposes the order's stops as one list, pickup first and then destinations, and stores edits back
 * through the shared OrderingParamsRepository. It also keeps a one-shot placeholder flag and a
 * pickup candidate for the route planner, with one instance per OrderScope.
 */
package com.norbetra.android.pas.feature.order.params

import com.norbetra.android.core.places.Place
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(OrderScope::class)
@Inject
class OrderPlacesRepository(
    private val orderingParamsRepository: OrderingParamsRepository,
) {
    var pickupCandidateForRoutePlanner: Place? = null

    // One-shot flag: reading it through consumeAwaitingPlaceholder() clears it.
    private var awaitingPlaceholder = false

    fun requestAwaitingPlaceholder() {
        awaitingPlaceholder = true
    }

    fun consumeAwaitingPlaceholder(): Boolean {
        val value = awaitingPlaceholder
        awaitingPlaceholder = false
        return value
    }

    var places: List<Place?>
        get() {
        val stops = orderingParamsRepository.stops
        return buildList {
            add(stops.pickup)
            // Only destinations for the current service type are listed, so the result follows
            // service type changes.
            addAll(stops.getDestinationsForType(orderingParamsRepository.serviceType))
        }
    }
        set(places) {
        // An empty list makes places.first() throw, and a null first entry becomes a null pickup.
        // Null destinations are dropped, so [p, null, d] stores pickup p with destinations [d].
        val stops = Stops(
            pickup = places.first(),
            destinations =
                when {
                    places.size > 1 -> places.drop(1).filterNotNull()
                    else -> emptyList()
                },
        )
        orderingParamsRepository.stops = stops
    }

    fun setPlace(
        stopId: StopId,
        place: Place,
    ) {
        val stops =
            orderingParamsRepository.stops.copy(
                stopId = stopId,
                place = place,
            )
        orderingParamsRepository.stops = stops
    }
}
