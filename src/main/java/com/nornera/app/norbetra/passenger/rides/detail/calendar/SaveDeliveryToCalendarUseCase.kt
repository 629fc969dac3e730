/*
 * Builds a calendar event for a delivery ride and passes it to the shared save use case with
 * delivery analytics. The event spans the ride's arrival window, and the title shows that window
 * as a formatted "from-to" time range. The description puts each stop on its own line with a
 * pickup or dropoff label, and the location is the first stop's full address. A ride with no
 * arrival window makes checkNotNull throw IllegalStateException before anything is saved.
 */
package com.nornera.app.norbetra.passenger.rides.detail.calendar

import android.content.Context
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.pas.feature.order.utils.getFullAddress
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SaveDeliveryToCalendarUseCase @Inject internal constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val context: Context,
    private val saveEventToCalendarUseCase: SaveEventToCalendarUseCase,
) {
    operator fun invoke(permissionGranted: Boolean, ride: PasRide) = saveEventToCalendarUseCase(
        orderId = ride.orderId,
        permissionGranted = permissionGranted,
        data = checkNotNull(ride.arrivalWindow).let { awNonNull ->
            CalendarEventClient.EventData(
                start = awNonNull.from,
                end = awNonNull.to,
                title = context.getString(
                    R.string.calendar_delivery_title_argS,
                    "${dateTimeFormatter.formatTime(awNonNull.from)}-${
                        dateTimeFormatter.formatTime(
                            awNonNull.to
                        )
                    }"
                ),
                description = ride.stops.mapIndexed { i, stop ->
                    val label = if (i > 0) context.getString(R.string.common_dropoff) else
                        context.getString(R.string.common_delivery_pickup)
                    // A stop without a position still gets a line, with an empty address after the
                    // label.
                    val address = stop.position?.getFullAddress().orEmpty()
                    "$label: $address"
                }.joinToString(separator = "\n"),
                location = ride.stops.firstOrNull()?.position?.getFullAddress().orEmpty(),
            )
        },
        analytics = SaveEventToCalendarUseCase.Analytics.DELIVERY,
    )
}
