/*
 * Supplies device locations from the Play services fused provider: a last known fix, a one-off
 * current fix with a per-attempt timeout and optional retries, a stream of updates, and a check of
 * the location settings. The one-off request runs on the IO dispatcher and reports timeout or
 * failure as null. The update stream keeps a main-looper callback registered while collected. The
 * settings check maps Play services errors to Enabled or Disabled, falling back to the
 * LocationManager switch.
 */
package com.norbetra.android.core.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.rethrowCancel
import com.norbetra.android.core.utils.retry
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Attempt count handed to retry when getCurrentLocation is called with retry true; with false, 0
 * is passed.
 */
private const val RETRY_COUNT = 5

/**
 * Passed to retry as a five-second duration; separate from the caller's timeout, which bounds each
 * single request.
 */
private const val TIMEOUT_IN_SECONDS = 5

@SingleIn(CoreGraphScope::class)
class GoogleLocationProvider @Inject constructor(
    internal val fusedLocationClient: FusedLocationProviderClient
) : LocationProvider {

    override suspend fun getLastLocation(): Location? {
        return try {
            // The fused client's last known location may be null when the device has no recent
            // fix.
            fusedLocationClient.lastLocation.await()
        } catch (e: Throwable) {
            // Any failure, cancellation included, is handed to rethrowCancel, and what it returns
            // becomes the result.
            e.rethrowCancel()
        }
    }

    override suspend fun getCurrentLocation(retry: Boolean, timeout: Duration): Location? {
        val attempts = if (retry) RETRY_COUNT else 0

        return retry(attempts, TIMEOUT_IN_SECONDS.toDuration(DurationUnit.SECONDS)) {
            fetchCurrentLocation(timeout)
        }
    }

    private suspend fun fetchCurrentLocation(timeout: Duration): Location? = withContext(Dispatchers.IO) {
        val cts = CancellationTokenSource()
        try {
            // Expiry throws TimeoutCancellationException, a CancellationException, so it lands in
            // the first catch; a zero or negative timeout expires at once and gives null without
            // waiting.
            withTimeout(timeout.inWholeMilliseconds) {
                // The task itself may also complete with null when no location can be determined.
                fusedLocationClient.getCurrentLocation(
                    LocationRequest.PRIORITY_HIGH_ACCURACY,
                    cts.token
                ).await()
            }
        } catch (e: CancellationException) {
            // Timeout or cancellation: stop the pending location request
            cts.cancel()
            null
        } catch (e: Throwable) {
            // Other errors are logged and also mapped to null, so callers cannot tell a failure
            // from no fix.
            Logger.unlikelyError(this@GoogleLocationProvider::class, "getCurrentLocation", e)
            null
        }
    }

    override fun locationUpdatesFlow(locationRequest: LocationRequest): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    // trySend does not suspend; if the flow's buffer is full the location is
                    // dropped rather than blocking the main-looper callback.
                    trySend(it)
                }
            }
        }

        // Each collection registers its own callback, so two collectors cause two update
        // registrations.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.getMainLooper()
        )

        awaitClose {
            // Runs when the collector cancels or the channel closes, unregistering this
            // collection's callback.
            fusedLocationClient.removeLocationUpdates(callback)
        }
    }

    /**
     * Checks if location settings are enabled and accurate.
     */
    override suspend fun checkLocationSettings(context: Context): LocationProvider.Result {
        // Catch order matters: CancellationException and ResolvableApiException are both
        // Exceptions, so they must precede the generic catch.
        return try {
            // Step 1: Configure location request parameters
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, // Request high accuracy location
                1000L // Update interval in milliseconds (1 second)
            ).build()

            // Step 2: Create location settings request
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val settingsRequest = builder.build()

            // Step 3: Check if current settings satisfy requirements
            val settingsClient = LocationServices.getSettingsClient(context)
            val task = settingsClient.checkLocationSettings(settingsRequest)

            // Step 4: Wait for result and return success
            task.await()
            LocationProvider.Result.Enabled
        } catch (e: CancellationException) {
            // Re-throw cancellation exceptions to maintain coroutine behavior
            throw e
        } catch (e: ResolvableApiException) {
            // The user can fix these settings; the exception carries the resolution that can be
            // started from an activity.
            LocationProvider.Result.Disabled(e)
        } catch (e: Exception) {
            // Step 5: Handle failure cases and get location manager
            val locationManager: LocationManager? = ContextCompat.getSystemService(
                context,
                LocationManager::class.java
            )

            // Step 6: Check if location is enabled via LocationManager as fallback
            val isEnabled = locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

            // Step 7: Return appropriate result based on location manager state
            if (isEnabled) {
                // Location is enabled but the settings check failed
                LocationProvider.Result.Enabled
            } else {
                // Location is disabled
                LocationProvider.Result.Disabled(e)
            }
        }
    }
}
