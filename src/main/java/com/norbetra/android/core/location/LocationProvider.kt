package com.norbetra.android.core.location

import android.content.Context
import android.location.Location

import com.google.android.gms.location.LocationRequest

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.Flow

interface LocationProvider {

    /**
     * Outcome of checkLocationSettings.
     */
    sealed class Result {
        data object Enabled : Result()
        /**
         * The exception may be a ResolvableApiException, which can show a system dialog to change
         * the settings.
         */
        data class Disabled(val exception: Exception) : Result()
    }

    /**
     * Obtain current location of the device
     *
     * @param timeout Timeout of the location request, location needs to be acquire in this time limit
     */
    suspend fun getCurrentLocation(
        retry: Boolean,
        timeout: Duration = 10.toDuration(DurationUnit.SECONDS)
    ): Location?

    /**
     * Location from fused location provider cache
     */
    suspend fun getLastLocation(): Location?

    /** Listen for change of location */
    fun locationUpdatesFlow(locationRequest: LocationRequest): Flow<Location?>

    /**
     * Check whether location settings are satisfied
     *
     * @return [Result]
     */
    suspend fun checkLocationSettings(context: Context): Result
}
