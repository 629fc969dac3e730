/*
 * Builds a device calendar event for either a taxi order or a ride, and passes it to
 * SaveEventToCalendarUseCase, returning that call's Long? result. Both invoke overloads map their
 * different models into the same EventData: it starts at pickup time, ends after an estimated
 * duration, and carries a localized title, a multi-line description and the first stop as
 * location. Title and description come from shared private helpers that read strings from the
 * injected Context. Stops are first converted into StopCalendarInfo so both models use one
 * description path.
 */
package com.norbetra.android.pas.rides.detail.calendar

import android.content.Context
import com.norbetra.android.core.R
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.utils.plusNonNull
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.RideStop
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.pas.feature.order.utils.fullAddress
import dev.zacsweers.metro.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fallback event length, used only by the PasRide overload when the ride has no estimated
 * duration.
 */
private val DEFAULT_DURATION = 30.toDuration(DurationUnit.MINUTES)

@Inject
class SaveTaxiToCalendarUseCase(
    private val context: Context,
    private val saveEventToCalendarUseCase: SaveEventToCalendarUseCase,
) {
    // requestedPickupAt must be non-null, because the !! throws otherwise. A missing tier name is
    // passed into the title format as an empty string. The location is the first stop's placeName,
    // or an empty string when there are no stops.
    operator fun invoke(permissionGranted: Boolean, order: PasTaxiOrder, isForElite: Boolean): Long? {
        return saveEventToCalendarUseCase(
            storageId = order.orderId,
            permissionGranted = permissionGranted,
            event = CalendarEventClient.EventData(
                start = order.requestedPickupAt!!,
                end = order.requestedPickupAt + order.estimatedRideDuration,
                title = generateTitle(order.otherPerson?.passengerName, isForElite, order.tierName ?: ""),
                description = generateDescription(
                    stops = order.stops.map { StopCalendarInfo(it) },
                    otherPersonName = order.otherPerson?.passengerName,
                    flight = order.flight,
                ),
                location = order.stops.firstOrNull()?.position?.placeName ?: "",
            ),
            analytics = SaveEventToCalendarUseCase.Analytics.TAXI,
        )
    }

    // Unlike the order overload, the elite flag is derived from serviceType, and the end falls
    // back to DEFAULT_DURATION: a pickup at 10:00 with no estimate ends at 10:30. ride.at must be
    // non-null. The location uses the first stop's fullAddress rather than placeName.
    operator fun invoke(permissionGranted: Boolean, ride: PasRide): Long? {
        return saveEventToCalendarUseCase(
            storageId = ride.orderId,
            permissionGranted = permissionGranted,
            event = CalendarEventClient.EventData(
                start = ride.at!!,
                end = ride.at + (ride.estimatedRideDuration ?: DEFAULT_DURATION),
                title = generateTitle(
                    otherPersonName = ride.otherPersonOrderInfo?.passengerName,
                    isForElite = ride.serviceType == OverviewServiceType.ELITE,
                    serviceOrTierName = ride.serviceName,
                ),
                description = generateDescription(
                    stops = ride.stops.map { StopCalendarInfo(it) },
                    otherPersonName = ride.otherPersonOrderInfo?.passengerName,
                    flight = ride.flight,
                ),
                location = ride.stops.firstOrNull()?.position?.fullAddress ?: "",
            ),
            analytics = SaveEventToCalendarUseCase.Analytics.TAXI,
        )
    }

    // The prefix chooses the elite or standard title format, and both take serviceOrTierName as
    // their single argument.
    private fun generateTitle(otherPersonName: String?, isForElite: Boolean, serviceOrTierName: String): String {
        val prefix = if (isForElite)
            context.getString(R.string.calendar_norbetra_ride_elite_argS, serviceOrTierName)
        else
            context.getString(R.string.calendar_norbetra_ride_argS, serviceOrTierName)
        // The middle-dot separator and passenger name are built only when otherPersonName is
        // non-null, and are otherwise null.
        val suffix = otherPersonName?.let { " \u00b7 $otherPersonName" }
        return prefix.plusNonNull(suffix)
    }

    private fun generateDescription(
        stops: List<StopCalendarInfo>,
        otherPersonName: String?,
        flight: Flight?,
    ): String {
        // Rows come out in a fixed order: one per stop, then the optional passenger line, then the
        // optional flight line, all joined with newlines.
        val stopsDescription = stopsDescription(stops)

        val otherPersonDescription = otherPersonName?.let {
            "${context.getString(R.string.order_form_taxi_title)}: $it"
        }

        val flightDescription = flight?.let {
            val disclaimerText = it.disclaimer?.let { disclaimer -> " $disclaimer" } ?: ""
            // The ": " prefix is added only when at least one detail exists, so number AB12 with
            // city Oslo gives ": AB12, Oslo". With no details the row is just the flight label and
            // a period. A disclaimer follows the period after a space.
            val flightDetail = listOfNotNull(it.number, it.airline, it.departureCity).joinToString(
                prefix = if (it.number == null && it.airline == null && it.departureCity == null) "" else ": ",
                separator = ", ",
            )
            "${context.getString(R.string.flight)}$flightDetail.$disclaimerText"
        }

        val otherRows = listOfNotNull(otherPersonDescription, flightDescription)

        return (stopsDescription + otherRows).joinToString(separator = "\n")
    }

    // A null list yields no rows.
    private fun stopsDescription(stops: List<StopCalendarInfo>?): List<String> {
        if (stops == null) return emptyList()

        val lastIndex = stops.lastIndex

        return stops.mapIndexed { index, stop ->
            val name = when {
                // Index 0 is checked first, so a single-stop list labels its only stop as the
                // pickup, never as the destination.
                index == 0 -> context.getString(R.string.common_taxi_pickup)

                // Only the last stop can be labeled as a duration; a duration flag on any earlier
                // stop is ignored.
                index == lastIndex && stop.isDuration -> context.getString(R.string.common_duration)

                index == lastIndex -> context.getString(R.string.common_destination)

                else -> context.getString(R.string.common_stop)
            }

            "$name: ${stop.text}"
        }
    }

    /**
     * Data class holding info about the stop that are needed in the calendar.
     *
     * @param text Stop address or duration text
     * @param isDuration If the provided text is duration and not the address
     */
    private data class StopCalendarInfo(val text: String, val isDuration: Boolean = false) {
        /**
         * The timeInfo title wins over the address. isDuration is true whenever timeInfo exists,
         * even if its title is null and the text falls back to the address.
         */
        constructor(rideStop: RideStop) : this(
            text = rideStop.timeInfo?.title ?: rideStop.position?.fullAddress ?: "",
            isDuration = rideStop.timeInfo != null,
        )

        /**
         * A StopDefinition has no timing info, so it is never treated as a duration.
         */
        constructor(stopDefinition: StopDefinition) : this(
            text = stopDefinition.position?.placeName ?: "",
            isDuration = false,
        )
    }
}
