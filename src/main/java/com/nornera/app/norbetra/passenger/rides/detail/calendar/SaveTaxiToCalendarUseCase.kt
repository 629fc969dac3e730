/*
 * Turns either a taxi order or a taxi ride into calendar event data and passes it to the shared
 * save use case with taxi analytics. Both overloads start the event at the requested pickup time
 * and end it DEFAULT_DURATION later. They differ only in the fields they read and in using stop
 * place names versus full addresses. Both share the private title and description helpers, so the
 * two paths produce the same text layout.
 */
package com.nornera.app.norbetra.passenger.rides.detail.calendar

import android.content.Context
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.utils.plusNonNull
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.pas.feature.order.utils.getFullAddress
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SaveTaxiToCalendarUseCase @Inject internal constructor(
    private val context: Context,
    private val saveEventToCalendarUseCase: SaveEventToCalendarUseCase,
) {
    /**
     * Throws NullPointerException if requestedPickupAt is null; a stop without a position
     * contributes an empty name.
     */
    operator fun invoke(permissionGranted: Boolean, order: PasTaxiOrder) =
        saveEventToCalendarUseCase(
            orderId = order.orderId,
            permissionGranted = permissionGranted,
            data = order.requestedPickupAt!!.let { pickupAtNonNull ->
                CalendarEventClient.EventData(
                    start = pickupAtNonNull,
                    end = pickupAtNonNull + DEFAULT_DURATION,
                    title = generateTitle(
                        otherPersonName = order.otherPerson?.passengerName,
                    ),
                    description = generateDescription(
                        stops = order.stops.map { it.position?.placeName.orEmpty() },
                        otherPersonName = order.otherPerson?.passengerName,
                        flight = order.flight,
                    ),
                    location = order.stops.firstOrNull()?.position?.placeName.orEmpty(),
                )
            },
            analytics = SaveEventToCalendarUseCase.Analytics.TAXI,
        )

    /**
     * Mirrors the order overload but reads at, otherPersonOrderInfo and full stop addresses; a
     * null at throws NullPointerException.
     */
    operator fun invoke(permissionGranted: Boolean, ride: PasRide) =
        saveEventToCalendarUseCase(
            orderId = ride.orderId,
            permissionGranted = permissionGranted,
            data = ride.at!!.let { atNonNull ->
                CalendarEventClient.EventData(
                    start = atNonNull,
                    end = atNonNull + DEFAULT_DURATION,
                    title = generateTitle(
                        otherPersonName = ride.otherPersonOrderInfo?.passengerName,
                    ),
                    description = generateDescription(
                        stops = ride.stops.map { it.position?.getFullAddress().orEmpty() },
                        otherPersonName = ride.otherPersonOrderInfo?.passengerName,
                        flight = ride.flight,
                    ),
                    location = ride.stops.firstOrNull()?.position?.getFullAddress().orEmpty(),
                )
            },
            analytics = SaveEventToCalendarUseCase.Analytics.TAXI,
        )

    /**
     * With a name "Ann" the base title gets " · Ann" appended; with no name, null is passed to
     * plusNonNull.
     */
    private fun generateTitle(otherPersonName: String?): String {
        return context.getString(R.string.calendar_norbetra_ride).plusNonNull(
            otherPersonName?.let { " · $it" },
        )
    }

    private fun generateDescription(
        stops: List<String>,
        otherPersonName: String?,
        flight: Flight?,
    ): String {
        // Stays null when the ride is not for another person, so listOfNotNull below drops it.
        val passenger = otherPersonName?.let {
            "${context.getString(R.string.order_form_taxi_title)}: $otherPersonName"
        }
        val flightDescription = flight?.let {
            // The leading space places the disclaimer after the closing period; with airline "X",
            // number "AB1" and city "Y" the line reads "<flight label>: AB1, X, Y." plus any
            // disclaimer.
            val disclaimer = it.disclaimer?.let { " $it" }.orEmpty()
            "${context.getString(R.string.flight)}: ${it.number}, ${it.airline}, ${it.departureCity}.$disclaimer"
        }

        // Lines come in a fixed order, one per line: stops first, then the passenger, then the
        // flight.
        return buildList {
            addAll(stopsDescription(stops))
            addAll(listOfNotNull(passenger, flightDescription))
        }.joinToString(separator = "\n")
    }

    private fun stopsDescription(stops: List<String>?): List<String> = stops.orEmpty().let { list ->
        val destinationIndex = list.lastIndex
        // Index 0 is checked before the last index, so a lone stop is labelled pickup, not
        // destination. Three stops read pickup, stop, destination, and an empty list yields no
        // lines.
        list.mapIndexed { i, stopName ->
            val label = when {
                i == 0 -> context.getString(R.string.common_taxi_pickup)
                i == destinationIndex -> context.getString(R.string.common_destination)
                else -> context.getString(R.string.common_stop)
            }
            "$label: $stopName"
        }
    }
}
