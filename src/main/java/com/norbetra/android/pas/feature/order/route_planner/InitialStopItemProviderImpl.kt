/*
 * Builds the route planner's starting stop list from the order's places, putting the pickup
 * candidate in place of the first stop when one is set. The candidate is cleared right after it is
 * read, so it shapes only one call. Each place becomes a stop, with gaps left as placeholders, and
 * placeholders may then be appended at the end.
 */
package com.norbetra.android.pas.feature.order.route_planner

import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.repository.InitialStopItemsProvider
import javax.inject.Inject
import okhttp3.internal.toImmutableList

class InitialStopItemProviderImpl @Inject constructor(
    private val placesRepository: OrderPlacesRepository
) : InitialStopItemsProvider {

    override fun getInitialItems(): List<StopItem> {
        val hasPlaceholder = placesRepository.consumeAwaitingPlaceholder()
        val pickupCandidate = placesRepository.pickupCandidateForRoutePlanner
        val places = if (pickupCandidate != null) {
            placesRepository.pickupCandidateForRoutePlanner = null
            val placesWithPickupCandidate = placesRepository.places.toMutableList()
            // Replace first stop by pickup candidate
            placesWithPickupCandidate[0] = pickupCandidate
            placesWithPickupCandidate.toImmutableList()
        } else placesRepository.places

        val items = buildList<StopItem> {
            places.forEach { place ->
                if (place != null) add(StopItem.Resolved(place, true, null))
                else add(StopItem.Placeholder)
            }
            // A lone stop gets a trailing placeholder so the planner holds at least two entries,
            // e.g. one resolved place yields [Resolved, Placeholder]; an empty list stays empty.
            if (size == 1) add(StopItem.Placeholder)

            // Runs after the size check, so one place with the flag set yields three entries:
            // Resolved, Placeholder, Placeholder.
            if (hasPlaceholder) add(StopItem.Placeholder)
        }

        return items
    }
}
