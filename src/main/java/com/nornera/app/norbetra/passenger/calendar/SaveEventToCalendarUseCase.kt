/*
 * Logs an analytics event for adding a ride to the calendar, then takes one of two paths. With
 * permission, it creates the event directly, saves the returned id under the caller's storage key
 * through CalendarStorage, shows a success toast, and returns the id. Without permission, it hands
 * the event to the permission-free path and returns null.
 */
package com.nornera.app.norbetra.passenger.calendar

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.ToastService
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.calendar.CalendarEventClient
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SaveEventToCalendarUseCase @Inject constructor(
    private val calendarEventClient: CalendarEventClient,
    private val storage: CalendarStorage,
    private val toastService: ToastService
) {

    operator fun invoke(
        storageId: String?,
        permissionGranted: Boolean,
        event: CalendarEventClient.EventData,
        analytics: Analytics,
    ): Long? {
        // The map holds "granted" as "true" or "false" plus one key named after the variant in
        // lowercase; for example, DELIVERY adds "delivery" to "true".
        CoreAnalytics.event(
            "addRideToCalendar",
            mapOf(
                "granted" to permissionGranted.toString(),
                analytics.name.lowercase() to true.toString(),
            )
        )
        return if (permissionGranted) {
            val id = calendarEventClient.createEvent(event)
            // The id is stored only when both a storage key and a created id exist; the toast
            // shows only when createEvent returned an id.
            if (storageId != null && id != null) {
                storage.save(storageId, id)
            }
            if (id != null) {
                toastService.show(R.string.preorder_success_event_created)
            }
            id
        } else {
            // This call's result is ignored, so nothing is stored and no toast is shown on this
            // path.
            calendarEventClient.createEventWithoutPermissions(event)
            null
        }
    }

    enum class Analytics {
        TAXI,
        DELIVERY
    }

}
