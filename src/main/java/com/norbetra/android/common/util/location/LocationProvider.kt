/*
 * Declares the location contract implemented by GoogleLocationProvider, with defaults of high
 * accuracy and a ten-second timeout for fresh fixes.
 */
package com.norbetra.android.common.util.location

import android.location.Location
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import io.reactivex.Single
import java.time.Duration

@Deprecated("use coroutines one")
interface LocationProvider {
    fun getLastLocation(): Single<Location>

    suspend fun getCurrentLocation(
        priority: Int = PRIORITY_HIGH_ACCURACY,
        timeout: Duration = Duration.ofSeconds(10),
    ): Location?

    fun checkLocationSettings(): Single<Result>

    /**
     * Outcome of the settings check; Disabled carries the failure that caused it.
     */
    sealed class Result {
        object Enabled : Result()
        data class Disabled(val exception: Exception) : Result()
    }
}
