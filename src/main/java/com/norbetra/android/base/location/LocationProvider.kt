/*
 * Abstracts device location: one-off last or current fixes, a flow of updates for a given request,
 * and a check of the system location settings. The settings check returns Result, whose Disabled
 * case carries the exception that callers inspect for a resolvable fix.
 */
package com.norbetra.android.base.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import java.time.Duration

interface LocationProvider {

    suspend fun getLastLocation(): Location?

    suspend fun getCurrentLocation(
        retry: Boolean,
        timeout: Duration = Duration.ofSeconds(10)
    ): Location?

    suspend fun checkLocationSettings(context: Context): Result

    fun locationUpdatesFlow(locationRequest: LocationRequest): Flow<Location?>

    sealed class Result {
        object Enabled : Result()
        data class Disabled(val exception: Exception) : Result()
    }
}
