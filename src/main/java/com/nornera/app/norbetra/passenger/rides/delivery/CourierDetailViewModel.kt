package com.nornera.app.norbetra.passenger.rides.delivery

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.rides.detail.CancelOrderUseCase
import com.nornera.app.norbetra.passenger.server.PassengerCallbacks
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.pas_open_api.apis.RideControllerApi
import com.norbetra.android.pas_open_api.models.PasRide
import com.norbetra.android.pas_open_api.models.RideStatus
import com.norbetra.api.model.push.CourierAuctionTimedOutMsg
import com.norbetra.api.model.push.CourierRideCreatedMsg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CourierDetailViewModel @AssistedInject constructor(
    @Assisted private val rideId: String,
    private val rideControllerApi: RideControllerApi,
    private val passengerCallbacks: PassengerCallbacks,
    private val cancelOrderUseCase: CancelOrderUseCase
) : LogViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(rideId: String): CourierDetailViewModel
    }

    data class UiModel(val menuItems: List<MenuItem>?, val screenType: ScreenType) {

        sealed interface MenuItem {
            object Cancel : MenuItem
            data class Share(val shareUrl: String) : MenuItem
        }

        sealed class ScreenType {
            data class Web(val trackingUrl: String) : ScreenType()
            data class Native(
                val rideStatus: RideStatus,
                val pickup: String,
                val destination: String,
                val cancelable: Boolean
            ) : ScreenType()
        }
    }

    private var repeatJob: Job? = null

    val uiState = LoadingUiState(viewModelScope) {
        rideControllerApi.getRide(rideId).toUiModel()
    }

    init {
        // The subscription lives as long as viewModelScope, so it stops when the view model is
        // cleared.
        subscribeCourierMessages(rideId)
    }

    fun startRideStateUpdates(livingViewOwner: LivingViewOwner) {
        val interval = Duration.ofSeconds(30L)

        // Cancelling the previous job keeps repeated calls from stacking several polling loops for
        // the same ride.
        repeatJob?.cancel()
        repeatJob = viewModelScope.launch {
            // The ride is already loaded when uiState is created, so the first poll waits one
            // 30-second interval.
            delay(interval.toMillis())
            // Poll the ride state only while the view is visible
            livingViewOwner.launchWhenVisible {
                while (isActive) {
                    uiState.reloadSuspend()
                    delay(interval.toMillis())
                }
            }
        }
    }

    private fun PasRide.toUiModel(): UiModel {
        // A present shareUrl selects the web tracking screen. Cancel is added to its menu only
        // while the ride is cancellable.
        return shareUrl?.let { shareUrl ->
            val menuItems = listOfNotNull(
                UiModel.MenuItem.Share(shareUrl),
                UiModel.MenuItem.Cancel.takeIf { cancellable }
            )
            UiModel(menuItems, UiModel.ScreenType.Web(shareUrl))
        } ?: UiModel(
            null,
            UiModel.ScreenType.Native(
                status,
                pickup!!.placeName,
                destination!!.placeName,
                cancellable
            )
        )
    }

    fun cancelRide() {
        viewModelScope.launch {
            cancelOrderUseCase.cancelOrder(rideId)
            // Reloading after cancelling lets the screen show the new status and cancellable
            // state.
            uiState.reload()
        }
    }

    private fun subscribeCourierMessages(orderId: String) {
        viewModelScope.launch {
            // Only courier-created and auction-timed-out messages for this order trigger a reload.
            // Everything else is dropped.
            passengerCallbacks.messagesBus
                .filter { msg ->
                    when (msg) {
                        is CourierRideCreatedMsg -> msg.orderId == orderId
                        is CourierAuctionTimedOutMsg -> msg.orderId == orderId
                        else -> false
                    }
                }
                .collect {
                    uiState.reload()
                }
        }
    }

}
