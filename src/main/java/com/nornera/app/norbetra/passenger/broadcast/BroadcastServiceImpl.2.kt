package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.TaxiOffer

private const val UPDATE_AUCTION_PERIOD = 5000L

private fun logOfferReceived(message: PasOfferMsgContent) {
    CoreAnalytics.event(
        analyticsEvent = "OFFER_RECEIVED",
        params = mapOf(
            "orderId" to message.offer.orderId,
            "offer" to message.offer.offerId
        )
    )
}

private fun logOrderDownReceived(message: AuctionTimedOutMsgContent) {
    CoreAnalytics.event(
        analyticsEvent = "ORDER_DOWN_RECEIVED",
        params = mapOf("orderId" to message.orderId)
    )
}

/**
 * Keeps offers already in oldList in their old order, drops those missing from newList and appends
 * new ones. Example: old [A,B,C], new [C,D,A] gives [A,C,D].
 */
private fun syncOffers(oldList: List<TaxiOffer>?, newList: List<TaxiOffer>): List<TaxiOffer> =
    if (oldList.isNullOrEmpty()) {
        newList
    } else {
        // If offerIds repeat in newList, the last one wins.
        val newListById = newList.associateBy { it.offerId }
        // preserve order from old list
        val oldListOffers = oldList.mapNotNull { oldOffer ->
            newListById[oldOffer.offerId]
        }
        // merge offers missing from old list
        val oldOfferIds = oldList.map { it.offerId }.toSet()
        val toAppend = newList.filter { it.offerId !in oldOfferIds }

        oldListOffers + toAppend
    }
