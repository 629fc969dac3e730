/*
 * Turns a region's availability level from RegionInfo into the state the pickup screen shows. Full
 * availability gives the plain Available marker. Every other level gives a Restrictions value with
 * a title, an optional description and a link. All restricted cases build the link from the same
 * template, filled with PasConfigClient's availabilityUrl as read on each create call.
 */
package com.nornera.app.norbetra.passenger.order.pickup

import com.nornera.api.taxi.entity.RegionInfo
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.PasConfigClient
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class AvailabilityStateFactory @Inject constructor(
    private val pasConfigClient: PasConfigClient
) {

    fun create(availability: RegionInfo.Availability): AvailabilityState {
        // The when is used as a value and has no else branch, so a new Availability constant stops
        // compilation until it gets its own state here.
        return when (availability) {
            RegionInfo.Availability.FULL -> AvailabilityState.Available

            RegionInfo.Availability.PLANNED -> {
                AvailabilityState.Restrictions(
                    title = StringResource(R.string.availability_title_planned),
                    description = StringResource(R.string.availability_description_planned),
                    link = StringTemplate(R.string.availability_cities_link, listOf(pasConfigClient.availabilityUrl))
                )
            }

            // NA is the only restricted level with no description, so that field keeps its null
            // default.
            RegionInfo.Availability.NA -> {
                AvailabilityState.Restrictions(
                    title = StringResource(R.string.availability_title_not_available),
                    link = StringTemplate(R.string.availability_cities_link, listOf(pasConfigClient.availabilityUrl))
                )
            }

            RegionInfo.Availability.IN_COUNTRY -> {
                AvailabilityState.Restrictions(
                    title = StringResource(R.string.availability_title_in_country),
                    description = StringResource(R.string.availability_description_in_country),
                    link = StringTemplate(R.string.availability_cities_link, listOf(pasConfigClient.availabilityUrl))
                )
            }
        }
    }

    sealed class AvailabilityState {
        object Available : AvailabilityState()
        data class Restrictions(
            val title: StringHolder,
            val description: StringHolder? = null,
            val link: StringHolder
        ) : AvailabilityState()
    }
}
