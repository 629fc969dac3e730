package com.nornera.app.norbetra.passenger.util

import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.user.UserRepository
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Inject
@SingleIn(PassengerGraphScope::class)
class FunnelLogger(
    private val passengerPreferencer: PassengerPreferencer,
    private val eventsClient: EventsClient,
    private val clientApp: ClientApp,
    private val userRepository: UserRepository,
) {
    private fun getInstallDate(): String? {
        val packageInfo =
            clientApp.packageManager.getPackageInfo(
                clientApp.packageName,
                0,
            )
        val cal = Calendar.getInstance()
        cal.timeInMillis = packageInfo.firstInstallTime
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'Z'", Locale.US)
        // The literal 'Z' in the pattern is only accurate because this formatter runs in UTC.
        date.setTimeZone(TimeZone.getTimeZone("UTC"))
        // Install times outside the accepted window give null, so a firstInstallTime of 0, which
        // reads as 1970, is never reported.
        return if (isDateReal(cal)) date.format(cal.time) else null
    }

    // Accepts only dates strictly between the years 2000 and 2100.
    private fun isDateReal(cal: Calendar): Boolean {
        // Only the year is replaced, so each bound keeps the current month, day and time of day.
        val beginningOfTime = Calendar.getInstance()
        beginningOfTime[Calendar.YEAR] = 2000
        val endOfTime = Calendar.getInstance()
        endOfTime[Calendar.YEAR] = 2100

        return cal.before(endOfTime) && cal.after(beginningOfTime)
    }

    /** Logs where the app was when it first got a location at launch (the old dashboard calls it). */
    fun logLaunchCoordinates(location: android.location.Location) {
        eventsClient.logEvent(
            "LAUNCH_COORDINATES",
            "LAT" to location.latitude.toString(),
            "LON" to location.longitude.toString(),
        )
    }

    fun tryLogFirstRun() {
        if (!userRepository.isLoggedIn() && !passengerPreferencer.isFirstRunLogged()) {
            val installDate =
                getInstallDate() ?: ""
            // The flag is set inside the callback rather than before logEvent, so later calls send
            // the event again until that callback runs.
            eventsClient.logEvent("FIRST_RUN", "INSTALL_DATE" to installDate) {
                passengerPreferencer.setFirstRunLogged()
            }
        }
    }
}
