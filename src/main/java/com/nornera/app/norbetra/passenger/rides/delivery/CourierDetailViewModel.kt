/*
 * Shows the detail screen for one courier ride. uiState fetches the ride by rideId and maps it to
 * a UiModel: a web tracking screen when the ride has a share URL, otherwise a native summary. The
 * state is refreshed three ways: a 30-second poll while the view is visible, a reload after
 * cancelling, and a reload when a push message about this order arrives. The message subscription
 * starts at construction, but polling starts only once startRideStateUpdates is called.
 */
package com.nornera.app.norbetra.passenger.rides.delivery

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.rides.detail.CancelOrderUseCase
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.CourierRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideStatus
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
    private val messageQueue: MessageQueue,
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

    /**
     * Holds the one polling loop, so a later call to startRideStateUpdates can stop the previous
     * loop.
     */
    private var repeatJob: Job? = null

    val uiState = LoadingUiState(viewModelScope) {
        rideControllerApi.getRideOrNotFound(rideId).toUiModel()
    }

    init {
        subscribeCourierMessages(rideId)
    }

    fun startRideStateUpdates(livingViewOwner: LivingViewOwner) {
        val interval = Duration.ofSeconds(30L)

        // Cancelling before relaunching keeps repeated calls from stacking several parallel poll
        // loops.
        repeatJob?.cancel()
        repeatJob = viewModelScope.launch {
            // Waits one full interval before the first poll refresh.
            delay(interval.toMillis())
            // Poll the ride state only while the view is visible
            livingViewOwner.launchWhenVisible {
                while (isActive) {
                    uiState.updateSuspend()
                    delay(interval.toMillis())
                }
            }
        }
    }

    /**
     * With a share URL, the menu holds Share, plus Cancel only when cancellable; for example,
     * cancellable false gives just [Share]. Without a share URL, menuItems is null, and the Native
     * screen takes pickup from the first stop and destination from the last stop, so a single stop
     * fills both.
     */
    private fun PasRide.toUiModel(): UiModel {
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
                stops.first().position!!.placeName,
                stops.last().position!!.placeName,
                cancellable
            )
        )
    }

    fun cancelRide() {
        viewModelScope.launch {
            cancelOrderUseCase.cancelOrder(rideId)
            // Reloads after cancelling, so the cancelled status and menu appear without waiting
            // for the next poll.
            uiState.reload()
        }
    }

    private fun subscribeCourierMessages(orderId: String) {
        viewModelScope.launch {
            // Only courier-created and auction-timeout messages whose orderId matches this ride
            // pass the filter, and each one triggers a reload.
            messageQueue.items
                .filter { msg ->
                    when (msg) {
                        is CourierRideCreatedMsgContent -> msg.orderId == orderId
                        is AuctionTimedOutMsgContent -> msg.orderId == orderId
                        else -> false
                    }
                }
                .collect {
                    uiState.reload()
                }
        }
    }

}
