/*
 * Holds one ride as observable state and refreshes it on demand through the API processor, using
 * the default retry settings.
 */
package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasRide
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Inject
class RideDetailRepository(
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    /**
     * Starts as Loading and stays so until the first update finishes; later updates replace the
     * value directly and never return it to Loading.
     */
    private val _dataState = MutableStateFlow<DataState<PasRide>>(DataState.Loading)
    val dataState: StateFlow<DataState<PasRide>> = _dataState.asStateFlow()

    suspend fun update(rideId: String) {
        // A null result from the processor falls into the error branch below.
        val ride = apiProcessor.get(retryConfig = RetryConfig.DEFAULT) { api.getRideOrNotFound(rideId) }
        // A missing ride is reported as an error state
        _dataState.value = ride?.let { DataState.Success(it) } ?: DataState.Error()
    }
}
