/*
 * Sends the passenger's device location to the backend during an ongoing taxi ride. A gate flow
 * built from the ride repository and the location settings check turns location collection on and
 * off. While it is on, each ride update and location fix are combined, throttled by the ride's
 * send interval and distance threshold, and posted for the repository's ride id. The throttle
 * marks lastLocation and lastTime belong to the instance, so they carry over when sending is
 * switched off and on again.
 */
package com.norbetra.android.pas.ride

import com.norbetra.android.core.ride.pickup
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PassengerPositionRequest
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.supervisorScope

/**
 * True only when the pickup stop is IN_QUEUE, ARRIVING or ARRIVED; any other pickup status turns
 * sending off.
 */
internal fun OngoingTaxiRide.sendLocationEnabled(): Boolean {
    return oneOf(
        taxiStops.pickup.status,
        StopStatus.IN_QUEUE,
        StopStatus.ARRIVING,
        StopStatus.ARRIVED
    )
}

@Inject
internal class SendLocationsUseCase(
    private val api: RidePositionControllerApi,
    private val locationProvider: LocationProvider,
    private val context: Context,
    private val ongoingRideRepository: OngoingRideRepository,
) {

    /**
     * Read once at construction, so every post uses the ride id the repository held at that time.
     */
    private val rideId = ongoingRideRepository.rideId
    /**
     * Asks for high-accuracy fixes every 1000 ms; the ride's own, coarser send interval is applied
     * later in shouldSendLocation.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        1000L,
    ).build()

    private val sendLocationEnabledFlow: Flow<Boolean> = ongoingRideRepository.rideFlow
        .mapLatest { ride ->
            ride ?: return@mapLatest false

            // Location settings are checked again on every ride emission, and a null ride gives
            // false. mapLatest cancels a pending check when a newer ride arrives, and
            // distinctUntilChanged keeps repeated true values from restarting collection.
            ride.sendLocationEnabled() && locationProvider.checkLocationSettings(context) is LocationProvider.Result.Enabled
        }
        .distinctUntilChanged()

    /**
     * Start flow for sending passenger locations to the backend.
     *
     * Implementation notes:
     * - Location updates are collected only while sending is enabled for the ongoing ride; when it
     * gets disabled, the collection is cancelled. A location is sent only when both the ride's
     * send interval has elapsed and the passenger has moved more than the ride's distance threshold.
     */
    suspend fun startSendingLocationsUpdates() {
        supervisorScope {
            // collectLatest cancels the running combine whenever the gate changes, so false stops
            // the location subscription and a later true starts a fresh one.
            sendLocationEnabledFlow.collectLatest { isEnabled ->
                if (!isEnabled) return@collectLatest

                // combine emits on a new ride or a new fix, so a ride update sends the latest fix
                // back through the filter; distinctUntilChanged then drops a location equal to the
                // one just emitted.
                combine(
                    ongoingRideRepository.rideFlow.filterNotNull(),
                    locationProvider.locationUpdatesFlow(locationRequest).filterNotNull(),
                ) { ride, location ->
                    Triple(ride.positionSendInterval, ride.positionChangedMeters, location)
                }
                    .filter { (sendInterval, sendDistance, location) ->
                        shouldSendLocation(sendInterval, sendDistance, location)
                    }
                    .map { (_, _, location) -> location }
                    .distinctUntilChanged()
                    .collect { location ->
                        sendPassengerLocation(location)
                    }
            }
        }
    }

    private var lastLocation: Location? = null
    private var lastTime: Instant? = null

    /**
     * Take an interval of 10 s, a threshold of 50 m and a last send at t=0. A fix at 8 s, or at
     * exactly 10 s, fails the time check. At 12 s a fix 30 m away is dropped, while one 60 m away
     * is sent and resets both marks. The very first fix always passes.
     */
    private fun shouldSendLocation(sendingInterval: Duration, sendDistance: Int, location: Location): Boolean {
        val time = Clock.System.now()

        val lastTime = lastTime
        if (lastTime != null && lastTime + sendingInterval >= time) return false

        val lastLocation = lastLocation
        if (lastLocation == null || lastLocation.distanceTo(location) > sendDistance) {
            this.lastLocation = location
            this.lastTime = time
            return true
        }

        return false
    }


    /**
     * The posted timestamp is the fix's own time, not the send time; any failure is logged and
     * dropped so the collection keeps running.
     */
    private suspend fun sendPassengerLocation(location: Location) {
        runCatching {
            val positionRequest = PassengerPositionRequest(
                Coordinates(location.latitude, location.longitude),
                Instant.fromEpochMilliseconds(location.time),
            )

            api.passengerPosition(rideId, positionRequest)
        }.onFailure { error ->
            Logger.logcat("Send passenger position failed", throwable = error)
        }
    }
}
