/*
 * Supplies fixed sample values for the ride detail previews: a ride state line with a link label,
 * one driver, two action buttons, two ride requests, two stop rows, calendar data and a flight.
 * Every onClick lambda is empty, so tapping anything built from these values does nothing. As a
 * Kotlin object, its values are created once on first access and shared by every reader.
 */
package com.norbetra.android.pas.rides.detail.views

import com.norbetra.android.core.calendar.CalendarButtonContract
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.call
import com.norbetra.android.core.icons.star
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.RideRequest

internal object FakeDataProvider {

    /**
     * The Link label pairs its text with an empty onClick, so the label shows as tappable but has
     * no effect.
     */
    val rideStateData = RideStateData(
        text = "Dnes 16:30",
        state = RideStateData.Label.Link(
            text = "Změnit",
            onClick = {},
        ),
    )

    /**
     * The rating is passed as the String "4" rather than a number, and favorite is true, so the
     * favorite state is shown.
     */
    val driver = DriverData(
        driverId = "driverId",
        icon = IconSource.Url("https://images.example/driver-photo"),
        name = "Michael Scott",
        car = "Mazda CX-3",
        favorite = true,
        rating = "4"
    )

    /**
     * Both buttons keep empty click handlers and differ only in their text and icon.
     */
    val driverAndFeebackButtons = listOf(
        NativeRideDetailScreenData.ButtonData(
            text = "Zavolat řidiči",
            icon = LtgIcons.call,
            onClick = {}
        ),
        NativeRideDetailScreenData.ButtonData(
            text = "Ohodnotit a odměnit řidiče",
            icon = LtgIcons.star,
            onClick = {}
        ),
    )

    /**
     * Both requests use the same icon URL and differ only in their text, which is enough to show
     * the list repeating.
     */
    val rideRequests = listOf(
        RideRequest(
            iconUrl = "https://icons.example/android/tier-standard.png?version=3",
            text = "Požadavek 1"
        ),
        RideRequest(
            iconUrl = "https://icons.example/android/tier-standard.png?version=3",
            text = "Požadavek 2"
        ),
    )

    /**
     * The two rows, a street address and then an airport, each carry their own date and time
     * strings, so a preview shows a multi-day ride.
     */
    val stopsWidgetData = listOf(
        StopRowData(
            firstLine = "Vzorová 1/1",
            secondLine = "100 00 Praha, Česká republika",
            date = "13.03.2026",
            time = "09:35"
        ),
        StopRowData(
            firstLine = "Letiště Václava Havla Praha",
            secondLine = "Aviatická, Praha 6",
            date = "14.03.2026",
            time = "10:07"
        ),
    )

    /**
     * calendarEventId is null here and neither contract method does anything, so tapping the
     * calendar button in a preview has no effect.
     */
    val calendarData = NativeRideDetailScreenData.CalendarData(
        calendarEventId = null,
        buttonContract = object : CalendarButtonContract {
            override fun save(granted: Boolean) {}
            override fun showEvent(id: Long) {}
        }
    )

    /**
     * This is not built here but taken from PreviewData.FLIGHT, so any change to that value also
     * changes what FlightRow's preview shows.
     */
    val flight: Flight = PreviewData.FLIGHT
}
