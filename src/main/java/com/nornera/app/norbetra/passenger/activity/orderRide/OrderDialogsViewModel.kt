/*
 * Turns broadcast events into one-shot UI actions that the screen collects from a shared flow for
 * as long as the view model lives. A canceled auction that had a valid offer may lead to a
 * cancel-order survey. The survey is gated by a show period measured in server time, a
 * feature-flag dialog type and the region's requirement. A failed send for an overlong ride leads
 * to the distance dialog. Choosing a survey stores its show time, which the next period check
 * reads.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.PassengerPreferencer
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastDownEvent
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastService
import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderFailedReason
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper
import com.norbetra.android.infra.core.time.ServerTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OrderDialogsViewModel @Inject constructor(
    private val passengerPreferencer: PassengerPreferencer,
    private val pasConfigClient: PasConfigClient,
    private val serverTime: ServerTime,
    private val featureFlagHelper: FeatureFlagHelper,
    private val createOrderAnalytics: CreateOrderAnalytics,
    private val regionInfoClient: RegionInfoClient,
    private val broadcastService: BroadcastService,
) : ViewModel() {

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped, and emit
     * waits until every current collector has received it.
     */
    val action = MutableSharedFlow<Action>()

    init {
        // Runs in viewModelScope, so collecting stops when the view model is cleared.
        viewModelScope.launch {
            broadcastService.onBroadcastDown.collect { event ->
                if (event is BroadcastDownEvent.AuctionCanceled) {
                    tryShowCancelOrderSurvey(event.orderId, event.hasValidOffer)
                } else if (event is BroadcastDownEvent.SendingFailed && event.reason == CreateOrderFailedReason.RIDE_DISTANCE_LONGER_THAN_ALLOWED) {
                    action.emit(Action.ShowDistanceLongerThanAllowedDialog)
                }
            }
        }
    }

    private fun tryShowCancelOrderSurvey(orderId: String, hasValidOffer: Boolean) {
        if (!hasValidOffer) {
            return
        }
        val showSurveyPeriod = pasConfigClient.cancelOrderSurveyShowPeriod
        // Example: last shown at 1,000,000 ms and now at 1,050,000 ms gives 50,000; with a period
        // of 60,000 the survey is skipped.
        val showDiff = serverTime.timeMillis() - passengerPreferencer.lastCancelOrderSurveyShown
        if (showDiff < showSurveyPeriod) {
            return  // Don't show survey if it was shown recently
        }
        val surveyDialogType = featureFlagHelper.getSurveyDialogType()
        if (surveyDialogType == "none") {
            return  // Don't show survey if they're disabled
        }
        val regionInfo = regionInfoClient.regionInfo
        // A missing region info counts as not required.
        val requireOrderCanceledSurvey =
            regionInfo?.requireOrderCanceledSurvey ?: false

        // A region that requires the survey forces the choose dialog even when the flag says
        // "input".
        if (requireOrderCanceledSurvey || surveyDialogType == "choose") {
            viewModelScope.launch {
                action.emit(
                    Action.ShowChooseSurvey(
                        orderId = orderId,
                        isSurveyRequired = requireOrderCanceledSurvey,
                    ),
                )
            }
        } else if (surveyDialogType == "input") {
            // Only reached when the region does not require the survey, so isSurveyRequired is
            // always false here.
            viewModelScope.launch {
                action.emit(
                    Action.ShowInputSurvey(
                        chooseMode = false,
                        orderId = orderId,
                        isSurveyRequired = requireOrderCanceledSurvey,
                    ),
                )
            }
        } else {
            return  // Do not display an unknown survey dialog type
        }
        // Recorded right away while the emit runs in its own coroutine; reached only after one of
        // the two branches above launched a dialog.
        passengerPreferencer.setLastCancelOrderSurveyShown(serverTime.timeMillis())
        createOrderAnalytics.logCancelSurveyShown(surveyDialogType)
    }

    sealed class Action {
        data class ShowInputSurvey(
            val chooseMode: Boolean,
            val orderId: String,
            val isSurveyRequired: Boolean,
        ) : Action()

        data class ShowChooseSurvey(
            val orderId: String,
            val isSurveyRequired: Boolean,
        ) : Action()

        /**
         * Carries no data, so a single instance is shared by every emission.
         */
        object ShowDistanceLongerThanAllowedDialog : Action()
    }
}
