/*
 * Drives a taxi-ride cancellation screen: on creation it fetches the ride's cancellation reasons
 * and shows them as content, or an error state if the fetch fails. A retry event repeats that
 * fetch. A cancel event reads the last known location and sends the reason, optional comment and
 * coordinates to the server behind a progress dialog, then reports the result.
 */
package com.norbetra.android.core.ride.cancel

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.models.CancelDetails
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse
import com.norbetra.android.open_api.generated.models.Coordinates
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

@AssistedInject
class CancelTaxiTaxiRideViewModelImpl(
  @Assisted private val rideId: String,
  @Assisted private val onCanceled: (CancelOngoingTaxiRideResponse) -> Unit,

  private val apiProcessor: ApiProcessor,
  private val api: OngoingTaxiRideControllerApi,
  private val locationProvider: LocationProvider,
  private val rideAlertsHolder: RideAlertsHolder
) : CancelTaxiRideViewModel() {

  /**
   * The factory supplies the per-screen ride id and callback, and injection provides the other
   * dependencies.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      rideId: String,
      onCanceled: (CancelOngoingTaxiRideResponse) -> Unit
    ): CancelTaxiTaxiRideViewModelImpl
  }

  init {
    // Fetching starts at construction, so reasons begin loading as soon as the view model exists.
    loadData()
  }

  private fun loadData() {
    // Set before each fetch so that a retry from the error state shows loading again.
    setState(MVIState.Loading)
    launch {
      apiProcessor.launch(viewModelScopeExHandled, handleError = {
        setState(MVIState.Error(null))
      }) {
        val reasons = api.ongoingTaxiRideCancellationReasons(rideId = rideId)
        updateStateToContent(CancelTaxiRideState(reasons = reasons))
      }
    }
  }

  override fun onEvent(event: CancelTaxiRideEvent) {
    when (event) {
      is CancelTaxiRideEvent.OnRetry -> loadData()

      is CancelTaxiRideEvent.OnCancelTaxi -> {
        // The viewModelScope job is cancelled when the view model is cleared.
        viewModelScope.launch {
          cancelRide(event.reasonId, event.comment)
        }
      }
    }
  }

  private suspend fun cancelRide(reasonId: String, comment: String?) {
    val lastLocation = locationProvider.getLastLocation()
    // If no location is known, the coordinates are sent as null.
    val locationCoordinates =
      lastLocation?.let { Coordinates(lat = it.latitude, lon = it.longitude) }
    apiProcessor.launch(
      showProgressDialog = true,
    ) {
      val response = api.cancelOngoingTaxiRide(
        rideId = rideId,
        cancelDetails = CancelDetails(
          comment = comment,
          coordinates = locationCoordinates,
          reason = reasonId
        )
      )
      // These steps run only after the cancel request returns without throwing: first the
      // analytics event, then the shared alert update, then the caller's callback.
      CoreAnalytics.event("onPassengerRideCancelConfirm", mapOf("reason" to reasonId))
      rideAlertsHolder.update(
        value = RideAlertsHolder.AlertData.TaxiRideCancelledByPassengerData(rideId, response),
        source = "CancelTaxiRideViewModel"
      )
      onCanceled(response)
    }
  }
}
