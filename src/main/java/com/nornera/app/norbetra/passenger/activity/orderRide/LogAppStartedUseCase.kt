/*
 * Logs a single APP_STARTED event through EventsClient, tagged with the current location
 * permission level. The flag lives in the instance, and the instance is single within the
 * passenger graph scope, so repeated invocations from that graph send the event only once.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import android.Manifest
import android.content.Context
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.utils.isGranted
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.atomic.AtomicBoolean

@Inject
@SingleIn(PassengerGraphScope::class)
class LogAppStartedUseCase(
    private val eventsClient: EventsClient,
    private val context: Context,
) {

    private val isAppStartLogged = AtomicBoolean(false)

    operator fun invoke() {
        // compareAndSet sets the flag before logging, so only the first of any repeated or
        // concurrent calls logs. If logEvent throws, the flag stays set and the event is not
        // retried.
        if (isAppStartLogged.compareAndSet(false, true)) {
            eventsClient.logEvent(
                "APP_STARTED",
                mapOf("locationPermissionType" to getLocationPermissionType())
            )
        }
    }

    private fun getLocationPermissionType(): String =
        when {
            // Fine location is checked first, so a context holding both permissions reports
            // PRECISE.
            context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) -> "PRECISE"
            context.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) -> "APPROXIMATE"
            else -> "NONE"
        }
}
