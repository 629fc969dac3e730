/*
 * Holds the waiting-tip payment options for the current ride as observable state that starts as
 * Loading. Calling update fetches the options for the ride id in the component's input parameters
 * and replaces the state with Success or Error.
 */
package com.norbetra.android.pas.ride.waiting_tip

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.DataState
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.TipPaymentInfo
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.norbetra.android.pas.ride.di.OngoingRideScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Inject
@SingleIn(OngoingRideScope::class)
class WaitingTipRepository(
    private val inputParams: OngoingRideComponent.InputParams,
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
) {
    private val _dataState = MutableStateFlow<DataState<TipPaymentInfo>>(DataState.Loading)
    val dataState: StateFlow<DataState<TipPaymentInfo>> = _dataState.asStateFlow()

    suspend fun update() {
        val info = apiProcessor.get { api.getWaitingTipOptions(inputParams.rideId) }
        // A null result from apiProcessor.get becomes Error, so a failed fetch after an earlier
        // Success overwrites the loaded options.
        _dataState.value = info?.let { DataState.Success(it) } ?: DataState.Error()
    }
}
