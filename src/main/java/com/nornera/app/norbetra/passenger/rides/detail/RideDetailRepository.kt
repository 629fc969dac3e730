/*
 * Fetches one passenger ride by id through ApiProcessor with the default retry settings and
 * publishes the outcome on a StateFlow of DataState. Callers observe dataState and trigger a
 * refresh by calling update.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasRide

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RideDetailRepository @Inject constructor(
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    /**
     * Starts as Loading and is never set back to Loading here. A second update call therefore
     * leaves the previous Success or Error in place until its own result arrives.
     */
    private val _dataState: MutableStateFlow<DataState<PasRide>> = MutableStateFlow(DataState.Loading)
    val dataState: StateFlow<DataState<PasRide>> = _dataState.asStateFlow()

    suspend fun update(rideId: String) {
        val config = RetryConfig.DEFAULT
        val result = apiProcessor.get(config = config) {
            api.getRideOrNotFound(rideId)
        }
        // A null result from apiProcessor.get is treated as failure and becomes an Error with no
        // details. Any non-null ride is wrapped in Success.
        _dataState.value = if (result != null) {
            DataState.Success(result)
        } else {
            DataState.Error()
        }
    }
}
