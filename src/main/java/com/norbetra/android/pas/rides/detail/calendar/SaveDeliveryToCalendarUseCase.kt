/*
 * Builds a calendar event for a delivery ride and passes it to the shared calendar-saving use
 * case, returning that use case's result unchanged. The title shows the arrival window, the
 * description lists every stop's address and the location is the first stop's address.
 */
package com.norbetra.android.pas.rides.detail.calendar

import android.content.Context
import com.norbetra.android.core.R
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.pas.feature.order.utils.fullAddress
import dev.zacsweers.metro.Inject

/**
 * Use case for saving a delivery to the calendar.
 */
@Inject
class SaveDeliveryToCalendarUseCase(
    private val dateTimeFormatter: DateTimeFormatter,
    private val context: Context,
    private val saveEventToCalendarUseCase: SaveEventToCalendarUseCase
) {

    operator fun invoke(permissionGranted: Boolean, ride: PasRide): Long? {
        // checkNotNull throws IllegalStateException when the ride has no arrival window, so
        // callers must only pass rides that have one.
        val calendarWindow = checkNotNull(ride.arrivalWindow)

        // Both ends of the window are formatted in the Prague timezone, whatever the device
        // timezone, and joined with a hyphen into the title argument.
        val title = context.getString(
            R.string.calendar_delivery_title_argS,
            dateTimeFormatter.formatTime(
                calendarWindow.from,
                ServerTime.PRAGUE_TIMEZONE
            ) + "-" + dateTimeFormatter.formatTime(
                calendarWindow.to,
                ServerTime.PRAGUE_TIMEZONE
            )
        )

        // The description labels index 0 as pickup and every later stop as dropoff, one stop per
        // line. A stop without a position still gets its label, followed by empty address text.
        // With no stops, the description and location are both empty.
        return saveEventToCalendarUseCase.invoke(
            ride.orderId,
            permissionGranted,
            CalendarEventClient.EventData(
                calendarWindow.from,
                calendarWindow.to,
                title,
                ride.stops
                    .mapIndexed { index, stop ->
                        "${
                            if (index == 0)
                                context.getString(R.string.common_delivery_pickup)
                            else
                                context.getString(R.string.common_dropoff)
                        }: ${stop.position?.fullAddress.orEmpty()}"
                    }
                    .joinToString(separator = "\n"),
                // Event location is the first stop's address
                ride.stops.firstOrNull()?.position?.fullAddress.orEmpty()
            ),
            SaveEventToCalendarUseCase.Analytics.DELIVERY
        )
    }
}
