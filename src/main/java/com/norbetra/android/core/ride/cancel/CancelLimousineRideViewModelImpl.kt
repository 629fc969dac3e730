/*
 * Cancels an ongoing limousine ride once the user confirms it. At construction the state is filled
 * with the fee texts. A confirm event starts a coroutine in the view model scope, which reads the
 * last known location and sends it with the ride id to the cancel endpoint. The endpoint is called
 * inside the api processor block. After it returns, the code logs an analytics event, shows the
 * toast for a confirmed fee and passes the response to the assisted callback.
 */
package com.norbetra.android.core.ride.cancel

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.models.CancelDetails
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

@AssistedInject
class CancelLimousineRideViewModelImpl(
    @Assisted private val rideId: String,
    @Assisted private val feeTexts: PreOrderCancelFeeTexts,
    @Assisted private val onCanceled: (CancelOngoingTaxiRideResponse) -> Unit,
    private val apiProcessor: ApiProcessor,
    private val api: OngoingTaxiRideControllerApi,
    private val locationProvider: LocationProvider,
) : CancelLimousineRideViewModel() {

    /**
     * The ride id, fee texts and onCanceled callback are given for each screen through this
     * factory, while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            rideId: String,
            feeTexts: PreOrderCancelFeeTexts,
            onCanceled: (CancelOngoingTaxiRideResponse) -> Unit,
        ): CancelLimousineRideViewModelImpl
    }

    init {
        // Sets the content during construction, so the state already holds the fee texts before
        // any event arrives.
        updateStateToContent(CancelLimousineRideState(feeTexts))
    }

    override fun onEvent(event: CancelLimousineRideEvent) {
        when (event) {
            is CancelLimousineRideEvent.OnConfirmCancel -> viewModelScope.launch {
                cancelRide()
            }
        }
    }

    private suspend fun cancelRide() {
        val location = locationProvider.getLastLocation()
        // A missing last location is not treated as an error: coordinates stay null and the cancel
        // request is still sent.
        val coordinates = location?.let {
            Coordinates(
                it.latitude,
                it.longitude,
            )
        }
        apiProcessor.launch(true) {
            val response = api.cancelOngoingTaxiRide(
                rideId,
                CancelDetails(
                    coordinates = coordinates,
                ),
            )
            // These three steps run only after cancelOngoingTaxiRide returns, and if that call
            // throws, none of them runs.
            CoreAnalytics.event("onPassengerLimousineRideCancel")
            sendCommand(CancelLimousineRideCommand.ShowToast(feeTexts.afterConfirmedText))
            onCanceled(response)
        }
    }
}
