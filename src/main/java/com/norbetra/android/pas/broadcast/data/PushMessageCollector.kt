/*
 * Routes each push message to the BroadcastService handler for its content type; values matching
 * none of the listed types, including null, are ignored because the when has no else branch.
 * Timed-out auctions close the broadcast, and for offer and timeout messages an analytics event
 * follows the service call.
 */
package com.norbetra.android.pas.broadcast.data

import com.norbetra.android.open_api.generated.models.AuctionStateUpdatedMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTipPromptMsgContent
import com.norbetra.android.open_api.generated.models.AwaitingDigitalWalletPaymentMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferDownMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector which applies broadcast service state changes based on messages from the backend.
 */
internal class PushMessageCollector(private val broadcastService: BroadcastService) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is AuctionStateUpdatedMsgContent ->
                broadcastService.updateWithAuction(value.auction)

            is AuctionTimedOutMsgContent -> {
                // The after-cancel action depends on current data: with no GPayData the broadcast
                // closes with SURVEY_IF_AVAILABLE, otherwise with GOOGLE_PAY_TIMEOUT.
                broadcastService.closeBroadcast(value.orderId,
                    if (broadcastService.dataFlow.value?.gPayData == null) AfterCancelAction.SURVEY_IF_AVAILABLE else AfterCancelAction.GOOGLE_PAY_TIMEOUT)
                // Logged after closing, so an exception from closeBroadcast skips the analytics
                // event.
                logOrderDownReceived(value)
            }

            is PasOfferDownMsgContent ->
                broadcastService.handleOfferDown(value.orderId, value.offerId)

            is PasOfferMsgContent -> {
                // As with timeouts, the event is logged only once handleNewOffer returns.
                broadcastService.handleNewOffer(value.offer)
                logOfferReceived(value)
            }

            is TaxiRideCreatedMsgContent ->
                broadcastService.handleRideCreated(value.orderId, value.rideId)

            is AwaitingDigitalWalletPaymentMsgContent ->
                broadcastService.handleAwaitingPayment(value)

            is AuctionTipPromptMsgContent ->
                broadcastService.handleTipPrompt(value)
        }
    }
}
