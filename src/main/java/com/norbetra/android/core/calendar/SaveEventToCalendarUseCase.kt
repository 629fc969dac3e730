/*
 * Records an analytics event and then adds a ride event to the calendar. With permission the
 * client creates it directly; a non-null id is saved under storageId when one is given, a success
 * toast is shown, and the id is returned. Without permission the client's permissionless path is
 * used and null is returned.
 */
package com.norbetra.android.core.calendar

import com.norbetra.android.core.R
import com.norbetra.android.core.ToastService
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
@Inject
public class SaveEventToCalendarUseCase(
    private val calendarEventClient: CalendarEventClient,
    private val storage: CalendarStorage,
    private val toastService: ToastService,
) {
    public operator fun invoke(storageId: String?, permissionGranted: Boolean, event: CalendarEventClient.EventData, analytics: Analytics): Long? {
        // The second map entry is keyed by the lowercased enum name, so TAXI gives "taxi" to
        // "true" next to "granted".
        CoreAnalytics.event("addRideToCalendar", mapOf("granted" to permissionGranted.toString(), analytics.name.lowercase() to "true"))
        if (permissionGranted) {
            val eventId = calendarEventClient.createEvent(event)
            if (storageId != null && eventId != null) storage.save(storageId, eventId)
            // Shown only when createEvent returned an id.
            if (eventId != null) toastService.show(R.string.preorder_success_event_created)
            return eventId
        } else {
            calendarEventClient.createEventWithoutPermissions(event)
            return null
        }
    }

    public enum class Analytics {
        TAXI,
        DELIVERY,
    }
}
