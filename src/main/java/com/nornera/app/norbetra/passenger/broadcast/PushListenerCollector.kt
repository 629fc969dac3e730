/*
 * Routes incoming push messages of any type to the broadcast service. Each recognised message
 * content type calls the matching service method, and any other value, null included, matches no
 * branch and is dropped. Messages are handled one at a time in the order collected, so a long
 * service call delays the next message.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.open_api.generated.models.AuctionStateUpdatedMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.AuctionTipPromptMsgContent
import com.norbetra.android.open_api.generated.models.AwaitingDigitalWalletPaymentMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferDownMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent

import kotlinx.coroutines.flow.FlowCollector

internal class PushListenerCollector(
    private val service: BroadcastServiceImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(message: Any?) {
        when (message) {
            is AuctionStateUpdatedMsgContent -> service.updateWithAuction(message.auction)

            is AuctionTimedOutMsgContent -> {
                val gPay = service.dataFlow.value?.gPayData
                // A timeout while the current data carries Google Pay data closes with the Google
                // Pay timeout action; otherwise, including when the data flow holds null, the
                // survey action is used.
                val action = if (gPay != null)
                    BroadcastService.AfterCancelAction.GOOGLE_PAY_TIMEOUT
                else
                    BroadcastService.AfterCancelAction.SURVEY_IF_AVAILABLE
                service.closeBroadcast(
                    message.orderId,
                    action,
                )
                // Logging runs only after closeBroadcast returns, so a throw there skips it.
                logOrderDownReceived(message)
            }

            is PasOfferDownMsgContent -> service.handleOfferDown(message.orderId, message.offerId)

            is PasOfferMsgContent -> {
                service.handleNewOffer(message.offer)
                logOfferReceived(message)
            }

            is TaxiRideCreatedMsgContent -> {
                // Pre-order rides are ignored here.
                if (!message.preOrder) {
                    service.handleRideCreated(message.orderId, message.rideId)
                }
            }

            is AwaitingDigitalWalletPaymentMsgContent -> service.handleAwaitingPayment(message)
            is AuctionTipPromptMsgContent -> service.handleTipPrompt(message)
        }
    }
}
