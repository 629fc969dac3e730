/*
 * Adapts the fused location client to the LocationProvider interface, turning its Task-based API
 * into suspend calls and a Flow. One-shot reads await a Task. getCurrentLocation runs each attempt
 * on the IO dispatcher under a timeout and hands it to the retry helper. Updates stream through a
 * callbackFlow that unregisters its callback when collection stops. The settings check falls back
 * to the system location switch when the settings API fails without a resolution.
 */
package com.norbetra.android.base.location

import android.annotation.SuppressLint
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
import com.google.android.gms.tasks.CancellationTokenSource
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.rethrowCancel
import com.norbetra.android.core.utils.retry
import java.time.Duration
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

private const val RETRY_COUNT = 5
private const val TIMEOUT_IN_SECONDS = 5

class GoogleLocationProvider @Inject constructor(
    private val fusedLocationClient: FusedLocationProviderClient
) : LocationProvider {

    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location? = try {
        fusedLocationClient.lastLocation.await()
    } catch (e: Throwable) {
        e.rethrowCancel()
    }

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(retry: Boolean, timeout: Duration): Location? {
        // Passes 5 attempts and a 5-second sleep when retry is true, and 0 attempts otherwise.
        return retry(attempts = if (retry) RETRY_COUNT else 0, sleepTime = TIMEOUT_IN_SECONDS.toDuration(DurationUnit.SECONDS)) {
            withContext(Dispatchers.IO) {
                // A new token per attempt means cancelling one attempt's request leaves later
                // attempts untouched.
                val cancellationTokenSource = CancellationTokenSource()
                try {
                    // If the fix takes longer than timeout, withTimeout throws a
                    // TimeoutCancellationException, which the CancellationException branch below
                    // catches.
                    return@withContext withTimeout(timeout.toMillis()) {
                        fusedLocationClient.getCurrentLocation(
                            LocationRequest.PRIORITY_HIGH_ACCURACY,
                            cancellationTokenSource.token
                        ).await()
                    }
                } catch (e: CancellationException) {
                    // Cancels the pending Play services request so it stops after the timeout. The
                    // attempt then yields null.
                    cancellationTokenSource.cancel()
                } catch (e: Throwable) {
                    // Any other failure is logged and the attempt also yields null rather than
                    // throwing.
                    Logger.unlikelyError(this@GoogleLocationProvider::class, "getCurrentLocation", e)
                }
                null
            }
        }
    }

    override fun locationUpdatesFlow(locationRequest: LocationRequest): Flow<Location> = callbackFlow {
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // trySend does not suspend, so the main-looper callback never blocks. Results
                // without a lastLocation are skipped.
                locationResult.lastLocation?.let { trySend(it) }
            }
        }

        // Callbacks are delivered on the main looper, regardless of which coroutine collects the
        // flow.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

        // Keeps the producer open until the collector cancels, then removes the callback so the
        // client stops delivering to a closed channel.
        awaitClose {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override suspend fun checkLocationSettings(context: Context): LocationProvider.Result {
        return try {
            // This request is only used to ask whether current settings can satisfy high-accuracy
            // updates at a 1000 ms interval.
            val request = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1000
            }
            val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
            val task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
            task.await()
            LocationProvider.Result.Enabled
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not turned into a Disabled result by the generic
            // Exception branch.
            throw e
        } catch (e: ResolvableApiException) {
            // A resolvable exception is kept as the cause, so the caller can use it to start the
            // resolution.
            LocationProvider.Result.Disabled(cause = e)
        } catch (e: Exception) {
            // The settings check failed; fall back to the system location switch
            val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
            // For example, if the settings call fails with a non-resolvable error while the device
            // location switch is on, the result is still Enabled.
            if (locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)) {
                LocationProvider.Result.Enabled
            } else {
                LocationProvider.Result.Disabled(cause = e)
            }
        }
    }
}
