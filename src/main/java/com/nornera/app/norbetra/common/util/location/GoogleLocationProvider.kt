/*
 * Adapts the fused location client obtained from FusedLocationProvider to the LocationProvider
 * contract. The last location is read once and wrapped in an RxJava Single, and the current
 * location is read in a coroutine on the IO dispatcher with a timeout. The settings check builds a
 * high-accuracy request and maps its outcome to a Result. The only mutable state is
 * oldLastKnownLocationLogged, which the success path of getLastLocation updates through
 * logLastKnownLocation.
 */
package com.nornera.app.norbetra.common.util.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.core.time.ServerTime
import io.reactivex.Single
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class GoogleLocationProvider @Inject constructor(
    private val context: Context,
    private val timeService: ServerTime,
    fusedLocationProvider: FusedLocationProvider,
) : LocationProvider {
    /**
     * Set after a stale-location warning and cleared by the next fresh fix, so only one warning
     * fires per run of stale results; it is not synchronized.
     */
    private var oldLastKnownLocationLogged = false

    internal val fusedLocationClient = fusedLocationProvider.getClient()

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Single<Location> {
        // A null last location becomes an error; tryOnError does not throw if the subscriber has
        // already disposed.
        return Single.create { emitter ->
            fusedLocationClient.lastLocation.addOnSuccessListener { result ->
                if (result != null) {
                    emitter.onSuccess(result)
                    logLastKnownLocation(result)
                } else {
                    emitter.tryOnError(Throwable("No location found"))
                }
            }.addOnFailureListener { exception ->
                emitter.tryOnError(exception)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(
        priority: Int,
        timeout: Duration,
    ): Location? {
        return withContext(Dispatchers.IO) {
            // The token is handed to the Play services call so that the pending request can be
            // stopped when the coroutine gives up.
            val cancellationTokenSource = CancellationTokenSource()
            try {
                // On timeout, withTimeout throws a TimeoutCancellationException, which is a
                // CancellationException and so lands in the first catch; with the ten-second
                // default, the limit is 10000 ms.
                withTimeout(timeout.toMillis()) {
                    fusedLocationClient
                        .getCurrentLocation(
                            priority,
                            cancellationTokenSource.token,
                        )
                        .await()
                }
            } catch (e: CancellationException) {
                // This branch also catches cancellation of the calling coroutine, so the caller
                // receives null instead of the cancellation being rethrown.
                cancellationTokenSource.cancel()
                null
            } catch (e: Throwable) {
                // TODO: Log
                null
            }
        }
    }

    override fun checkLocationSettings(): Single<LocationProvider.Result> {
        return Single.create { emitter ->
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Interval in milliseconds, set only so the settings check has a complete request to
            // evaluate.
            locationRequest.interval = 1000

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val result = LocationServices.getSettingsClient(context)
                .checkLocationSettings(builder.build())

            result.addOnSuccessListener { locationSettingsResponse ->
                emitter.onSuccess(LocationProvider.Result.Enabled)
            }.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // A ResolvableApiException carries a resolution the caller can start to ask
                    // the user to turn location on.
                    emitter.onSuccess(LocationProvider.Result.Disabled(exception))
                } else {
                    // fall back to the system location setting
                    ContextCompat.getSystemService(
                        context,
                        LocationManager::class.java,
                    )?.let {
                        // For unresolvable failures, the system LocationManager decides;
                        // return@addOnFailureListener skips the Disabled emission below.
                        if (LocationManagerCompat.isLocationEnabled(it)) {
                            emitter.onSuccess(LocationProvider.Result.Enabled)
                            return@addOnFailureListener
                        }
                    }

                    // Reached when the LocationManager is unavailable or reports location off.
                    emitter.onSuccess(LocationProvider.Result.Disabled(exception))
                }
            }
        }
    }

    /**
     * Logs warn event if location is older than 5 minutes and last `lastKnownLocation`
     * was not older than 5 minutes
     */
    internal fun logLastKnownLocation(location: Location?) {
        // A null location leaves the flag unchanged.
        if (location == null) return
        // The age is measured against server time; for example, now 1000000 and a fix time of
        // 600000 give 400000 ms, which is over the 300000 ms limit, so the fix is stale.
        val lastKnownLocationAge = timeService.timeMillis() - location.time
        val tooOldLocation = lastKnownLocationAge > TimeUnit.MINUTES.toMillis(5)

        if (tooOldLocation) {
            if (!oldLastKnownLocationLogged) {
                oldLastKnownLocationLogged = true
                Logger.warn("tooOldLocation") { "lastKnownLocation from system is older than 5 minutes" }
            }
        } else {
            // reset the flag
            oldLastKnownLocationLogged = false
        }
    }
}
