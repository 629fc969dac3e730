/*
 * Merges two nullable availabilities by returning the second, falling back to the first; null only
 * when both are.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.open_api.generated.models.RegionInfoAvailability

internal class PickupAvailabilityMerger {

    suspend operator fun invoke(
        first: RegionInfoAvailability?,
        second: RegionInfoAvailability?
    ): RegionInfoAvailability? = second ?: first
}
