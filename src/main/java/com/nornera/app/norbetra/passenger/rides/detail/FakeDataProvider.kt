/*
 * Holds fixed sample instances of the ride detail screen's data types, shaped like the values
 * NativeRideDetailFactory builds from a real ride. Every callback is an empty lambda, so tapping
 * anything built from these values does nothing. Being an object, all values are created once on
 * first access and shared by every reader.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.nornera.app.norbetra.passenger.rides.detail.views.DriverData
import com.nornera.app.norbetra.passenger.rides.detail.views.RideStateData
import com.norbetra.android.core.calendar.CalendarButtonContract
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.phone
import com.norbetra.android.core.icons.star
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.RideRequest

internal object FakeDataProvider {

    val rideStateData = RideStateData(
        "Dnes 16:30",
        RideStateData.Label.Link("Změnit", {}),
    )

    /**
     * Rating is an already formatted string, and isFavorite is set, as it is for a driver who can
     * be a favorite; the factory passes null there otherwise.
     */
    val driver = DriverData(
        driverId = "driverId",
        imageUrl = IconSource.Url("https://images.example/28c844f7-4dc8-47cc-b4df-a679a14bf41f"),
        name = "Petr Vzorový",
        car = "Mazda CX-3",
        isFavorite = true,
        rating = "4",
    )

    /**
     * Two buttons in the order the factory emits them, call first and rating second; the factory
     * drops either one when the phone number or share URL is missing.
     */
    val driverAndFeebackButtons = listOf(
        NativeRideDetailScreenData.ButtonData(
            title = "Zavolat řidiči",
            icon = LtgIcons.phone,
            onClick = {}
        ),
        NativeRideDetailScreenData.ButtonData(
            title = "Ohodnotit a odměnit řidiče",
            icon = LtgIcons.star,
            onClick = {}
        ),
    )

    /**
     * Both requests share one icon URL and differ only by name.
     */
    val rideRequests =
        listOf(
            RideRequest(
                iconUrl = "https://icons.example/android/tier-standard.png?version=3",
                name = "Požadavek 1",
            ),
            RideRequest(
                iconUrl = "https://icons.example/android/tier-standard.png?version=3",
                name = "Požadavek 2",
            ),
        )

    /**
     * The first row's time stands where the factory puts the ride start time, and the second where
     * it puts that stop's finish time.
     */
    val stopsWidgetData = listOf(
        StopRowData(
            title = "Vzorová 12/3",
            subtitle = "110 00 Praha, Česká republika",
            time = "09:35"
        ),
        StopRowData(
            title = "Letiště Václava Havla Praha",
            subtitle = "Aviatická, Praha 6",
            time = "10:07"
        ),
    )

    /**
     * A null event id stands for a ride with no saved calendar event, and the contract ignores
     * both save and showEvent.
     */
    val calendarData = NativeRideDetailScreenData.CalendarData(
        calendarEventId = null,
        contract = object : CalendarButtonContract {
            override fun save(isPermissionGranted: Boolean) {}
            override fun showEvent(eventId: Long) {}
        }
    )

    val flight: Flight = PreviewData.FLIGHT
}
