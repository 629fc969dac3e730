/*
 * Declares reads of the last and the current location plus a settings check whose sealed Result is
 * either Enabled or Disabled with its failure.
 */
package com.nornera.app.norbetra.common.util.location

import android.location.Location
import com.google.android.gms.location.Priority
import io.reactivex.Single
import java.time.Duration

@Deprecated("use coroutines one")
interface LocationProvider {
    sealed class Result {
        data class Disabled(val exception: Exception) : Result()
        object Enabled : Result()
    }

    fun getLastLocation(): Single<Location>
    /**
     * Returns null when no fix arrives within the timeout.
     */
    suspend fun getCurrentLocation(
        priority: Int = Priority.PRIORITY_HIGH_ACCURACY,
        timeout: Duration = Duration.ofSeconds(10),
    ): Location?
    fun checkLocationSettings(): Single<Result>
}
