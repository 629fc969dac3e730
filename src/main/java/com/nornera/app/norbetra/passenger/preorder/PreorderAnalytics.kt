/*
 * Sends a fixed analytics event name for each scheduled-ride action, such as changing the time,
 * cancelling, answering the cancel prompt, and adding the ride to the calendar. All of these go
 * through the shared Analytics instance, and there is one instance per PassengerGraphScope.
 */
package com.nornera.app.norbetra.passenger.preorder

import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PreorderAnalytics @Inject constructor(private val analytics: Analytics) {

    fun logScheduledRideChangeTime() = analytics.event("onScheduledRideChangeTime")

    fun logScheduledRideCancel() = analytics.event("onScheduledRideCancel")

    fun logScheduledRideCancelNo() = analytics.event("onScheduledRideCancelNo")

    fun logScheduledRideCancelYes() = analytics.event("onScheduledRideCancelYes")

    fun logCalendarEventCreatedForScheduledRide() = analytics.event("addRideToCalendar")
}
