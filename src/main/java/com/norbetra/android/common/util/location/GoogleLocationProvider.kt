/*
 * Supplies device locations and a location-settings check through the Play services fused location
 * client taken from FusedLocationProvider. getLastLocation wraps the cached fix in an RxJava
 * Single. getCurrentLocation awaits a fresh fix on the IO dispatcher under a timeout.
 * checkLocationSettings queries the settings client and falls back to the system LocationManager.
 * The only mutable state is the flag that limits stale-location warnings to one per streak of
 * stale fixes.
 */
package com.norbetra.android.common.util.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.time.ServerTime
import io.reactivex.Single
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await

class GoogleLocationProvider @Inject constructor(
    private val context: Context,
    private val timeService: ServerTime,
    fusedLocationProvider: FusedLocationProvider
) : LocationProvider {

    /**
     * Set after a stale-location warning and cleared on the next fresh fix, so the warning is
     * logged once per run of stale fixes.
     */
    private var oldLastKnownLocationLogged = false
    internal val fusedLocationClient: FusedLocationProviderClient =
        fusedLocationProvider.client

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Single<Location> = Single.create { emitter ->
        fusedLocationClient
            .lastLocation
            .addOnSuccessListener {
                // A null cached location becomes an error rather than a success, so subscribers
                // never receive null.
                if (it != null) {
                    emitter.onSuccess(it)
                    logLastKnownLocation(it)
                } else emitter.tryOnError(Throwable("No location found"))
            }
            .addOnFailureListener {
                emitter.tryOnError(it)
            }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(priority: Int, timeout: Duration): Location? =
        withContext(Dispatchers.IO) {
            // Token passed to the client so the pending fix request can be cancelled when the
            // timeout fires.
            val cancellationTokenSource = CancellationTokenSource()
            try {
                withTimeout(timeout.toMillis()) {
                    fusedLocationClient
                        .getCurrentLocation(priority, cancellationTokenSource.token)
                        .await()
                }
            } catch (cce: CancellationException) {
                // withTimeout throws a cancellation exception on expiry, so the request is
                // cancelled here and null is returned; with the default 10 s timeout and no fix by
                // then, the caller gets null.
                cancellationTokenSource.cancel()
                null
            } catch (e: Throwable) {
                // Any other failure from the client also yields null instead of propagating.
                null
            }
        }

    @SuppressLint("CheckResult")
    override fun checkLocationSettings(): Single<LocationProvider.Result> =
        Single.create<LocationProvider.Result> { emitter ->
            val locationRequest = LocationRequest.create().apply {
                priority = PRIORITY_HIGH_ACCURACY
                interval = 1000
            }
            val locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
            val settingsClient = LocationServices.getSettingsClient(context)
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener {
                    emitter.onSuccess(LocationProvider.Result.Enabled)
                }
                .addOnFailureListener { exception ->
                    if (exception !is ResolvableApiException) {
                        // A non-resolvable failure may not mean location is off, so the system
                        // LocationManager decides; a missing manager counts as disabled.
                        val locationManager: LocationManager? =
                            ContextCompat.getSystemService(context, LocationManager::class.java)
                        if (locationManager != null && LocationManagerCompat.isLocationEnabled(
                                locationManager
                            )
                        ) {
                            emitter.onSuccess(LocationProvider.Result.Enabled)
                        } else {
                            emitter.onSuccess(LocationProvider.Result.Disabled(exception))
                        }
                    } else {
                        // A resolvable exception is handed to the caller inside Disabled, where it
                        // can be used to ask the user to change settings.
                        emitter.onSuccess(LocationProvider.Result.Disabled(exception))
                    }
                }
        }

    private fun logLastKnownLocation(location: Location?) {
        if (location == null) return
        // A fix counts as stale when it is older than five minutes by server time; a fix from 6
        // minutes ago warns, and one from 4 minutes ago resets the flag.
        if (timeService.timeMillis() - location.time > TimeUnit.MINUTES.toMillis(5)) {
            if (!oldLastKnownLocationLogged) {
                oldLastKnownLocationLogged = true
                Logger.warn("tooOldLocation") { "lastKnownLocation from system is older than 30 minutes" }
            }
        } else {
            oldLastKnownLocationLogged = false
        }
    }
}
