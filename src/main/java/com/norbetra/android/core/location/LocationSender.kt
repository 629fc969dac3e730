/*
 * Sends the passenger's position to the ride-position API for the ongoing ride and for upcoming
 * rides that carry a send config. Three flows (location permission state, the ongoing-ride
 * parameters and the upcoming-ride parameters) are combined into one list of per-ride sending
 * parameters, which is empty unless fine permission is held and location settings are enabled. A
 * collector started in init restarts on each new list, prunes per-ride throttle state and
 * subscribes to high-accuracy location updates. It posts a fix for each ride that passes the time
 * and distance throttle. The ongoing ride comes in through setCurrentOngoingRideFlow, which swaps
 * the job that mirrors it into a local state flow.
 */
package com.norbetra.android.core.location

import com.norbetra.android.core.ride.pickup
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PassengerPositionRequest
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * True only while the pickup stop is in queue, arriving or arrived; any other pickup status stops
 * sending for the ongoing ride.
 */
private fun OngoingTaxiRide.sendLocationEnabled(): Boolean {
    return taxiStops.pickup.status.oneOf(
        StopStatus.IN_QUEUE,
        StopStatus.ARRIVING,
        StopStatus.ARRIVED
    )
}

@Inject
@SingleIn(PassengerGraphScope::class)
class LocationSender(
    private val api: RidePositionControllerApi,
    private val locationProvider: LocationProvider,
    private val context: Context,
    @MainCoroutineScope private val scope: CoroutineScope,
    upcomingRidesRepository: UpcomingRidesRepository,
    locationPermissionsManager: LocationPermissionsManager,
) {

    private var ongoingRideCollectJob: Job? = null

    /**
     * Mirrors whichever external ride flow is set, and stays null until setCurrentOngoingRideFlow
     * supplies one.
     */
    private val ongoingRideFlow = MutableStateFlow<OngoingTaxiRide?>(null)
    /**
     * Serialises job swaps so concurrent calls cancel and replace the collecting job one at a
     * time.
     */
    private val ongoingRideJobMutex = Mutex()

    /**
     * Keyed by ride id, these hold the time and position of the last fix actually sent for each
     * ride.
     */
    private val lastTimes = mutableMapOf<String, Instant>()
    private val lastLocations = mutableMapOf<String, Location>()

    /**
     * Becomes null when there is no ride or its pickup status does not allow sending.
     */
    private val ongoingRideSendingParamsFlow = ongoingRideFlow.map { ride ->
        if (ride != null && ride.sendLocationEnabled()) {
            SendingParams(
                rideId = ride.rideId,
                sendInterval = ride.positionSendInterval,
                changedMeters = ride.positionChangedMeters,
            )
        } else {
            null
        }
    }

    /**
     * Rides without a sendPositionConfig are dropped, and a null upcomingRides value yields an
     * empty list.
     */
    private val upcomingRidesSendingParamsFlow = upcomingRidesRepository
        .upcomingRides
        .map { upcomingRides ->
            upcomingRides?.rides.orEmpty().mapNotNull { ride ->
                ride.sendPositionConfig?.let {
                    SendingParams(
                        rideId = ride.id,
                        sendInterval = it.sendInterval,
                        changedMeters = it.changedMeters,
                    )
                }
            }
        }

    /**
     * Example: with FINE permission, enabled settings, ongoing ride A and upcoming rides B and C,
     * the list is [A, B, C], while a null ongoing entry is dropped by listOfNotNull. Any other
     * permission state or a Disabled settings result gives an empty list. The settings check runs
     * again on every emission of any source, and distinctUntilChanged keeps an equal list from
     * restarting the location subscription.
     */
    private val sendingParamsFlow = combine(
        locationPermissionsManager.stateFlow,
        ongoingRideSendingParamsFlow,
        upcomingRidesSendingParamsFlow
    ) { permissionState, paramsOrNull, paramsList ->
        when (permissionState) {
            LocationPermissionState.FINE -> {
                when (locationProvider.checkLocationSettings(context)) {
                    is LocationProvider.Result.Enabled -> listOfNotNull(paramsOrNull, *paramsList.toTypedArray())
                    else -> emptyList()
                }
            }
            else -> emptyList()
        }
    }.distinctUntilChanged()

    /**
     * Asks for high-accuracy fixes every 1000 ms; per-ride pacing is left to shouldSendLocation.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        1000,
    ).build()

    init {
        scope.launch {
            // collectLatest cancels the previous location subscription when a new list arrives, so
            // an empty list stops location updates entirely.
            sendingParamsFlow.collectLatest { paramsList ->
                val rideIds = paramsList.map { it.rideId }.toSet()
                // Dropping state for rides that are no longer sending means a ride that returns
                // later sends its first fix at once.
                lastTimes.keys.retainAll(rideIds)
                lastLocations.keys.retainAll(rideIds)

                if (paramsList.isNotEmpty()) {
                    locationProvider.locationUpdatesFlow(locationRequest).filterNotNull().collect {
                        // One fix can be sent for several rides, each judged against its own
                        // throttle state.
                        paramsList.forEach { params ->
                            if (shouldSendLocation(params, it)) {
                                sendPassengerLocation(it, params.rideId)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun sendPassengerLocation(location: Location, rideId: String) {
        // Exceptions are logged rather than thrown, so a failed post does not end the location
        // collection.
        runCatching {
            val request = PassengerPositionRequest(
                Coordinates(
                    location.latitude,
                    location.longitude,
                ),
                Instant.fromEpochMilliseconds(location.time),
            )

            api.passengerPosition(rideId, request)
        }.onFailure { Logger.logcat("Send passenger position failed", throwable = it) }
    }

    // Sends only once the interval has passed and the position moved far enough.
    private fun shouldSendLocation(params: SendingParams, location: Location): Boolean {
        val now = Clock.System.now()
        val lastTime = lastTimes[params.rideId]

        // Example: with a 30 s interval and the last send at t=0 s, a fix at t=20 s is skipped,
        // and one at t=31 s goes on to the distance check.
        return if (lastTime != null && lastTime + params.sendInterval >= now) {
            false
        } else {
            val lastLocation = lastLocations[params.rideId]
            // Example: with changedMeters 50, a fix 40 m from the last sent one is skipped without
            // updating the time, so the next fix is tested again at once; a fix 60 m away is sent.
            // The first fix for a ride always passes.
            if (lastLocation == null || lastLocation.distanceTo(location) > params.changedMeters) {
                lastTimes[params.rideId] = now
                lastLocations[params.rideId] = location
                true
            } else {
                false
            }
        }
    }

    /**
     * Null clears the ongoing ride; otherwise a job in the given scope copies each value into
     * ongoingRideFlow. The previous job is cancelled in both cases.
     */
    fun setCurrentOngoingRideFlow(rideFlow: StateFlow<OngoingTaxiRide?>?) {
        scope.launch {
            ongoingRideJobMutex.withLock {
                ongoingRideCollectJob?.cancel()
                if (rideFlow == null) {
                    ongoingRideFlow.value = null
                } else {
                    ongoingRideCollectJob = rideFlow
                        .onEach {
                            ongoingRideFlow.value = it
                        }
                        .launchIn(scope)
                }
            }
        }
    }
}

/**
 * How often and after how much movement the passenger position is sent for one ride.
 */
private data class SendingParams(
    val rideId: String,
    val sendInterval: Duration,
    val changedMeters: Int,
)
