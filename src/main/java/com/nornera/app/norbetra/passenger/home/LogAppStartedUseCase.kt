/*
 * Logs one APP_STARTED analytics event, tagged with the location permission level held at the
 * moment of the first call. The class is scoped with SingleIn to the passenger graph, so every
 * caller in that graph shares one atomic flag. All later invocations do nothing.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.atomic.AtomicBoolean

@Inject
@SingleIn(PassengerGraphScope::class)
class LogAppStartedUseCase(
    private val eventsClient: EventsClient,
    private val locationPermissionsManager: LocationPermissionsManager,
) {
    private val isAppStartLogged = AtomicBoolean(false)

    operator fun invoke() {
        // compareAndSet changes false to true for exactly one caller, even when two threads call
        // at once. Every other call finds true and skips logging.
        if (isAppStartLogged.compareAndSet(false, true)) {
            val locationPermissionType = getAnalyticsId(
                locationPermissionsManager.stateFlow.value,
            )
            val eventParams = mapOf("locationPermissionType" to locationPermissionType)
            eventsClient.logEvent("APP_STARTED", eventParams)
        }
    }

    /**
     * This when is used as an expression, so it must cover every enum constant; for example COARSE
     * becomes "APPROXIMATE". Adding a new LocationPermissionState constant stops this from
     * compiling until a mapping is added.
     */
    private fun getAnalyticsId(analyticsId: LocationPermissionState) = when (analyticsId) {
        LocationPermissionState.FINE -> "PRECISE"
        LocationPermissionState.COARSE -> "APPROXIMATE"
        LocationPermissionState.NOT_GRANTED -> "NONE"
    }

}
