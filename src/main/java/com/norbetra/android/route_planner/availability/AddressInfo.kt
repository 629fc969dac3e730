/*
 * Pairs a place with its region availability.
 */
package com.norbetra.android.route_planner.availability

import com.norbetra.android.core.places.Place
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability

data class AddressInfo(
    val place: Place,
    val availability: RegionInfoAvailability,
) {
    /**
     * Any status other than NA counts as arranged.
     */
    val isAvailabilityArranged = availability != RegionInfoAvailability.NA
}
