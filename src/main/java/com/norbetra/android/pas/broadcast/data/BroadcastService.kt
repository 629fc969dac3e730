/*
 * Shared helpers for the broadcast flow: analytics events for received offers and timed-out
 * orders, and a merge that reconciles a freshly fetched offer list with the list already held.
 */
package com.norbetra.android.pas.broadcast.data

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.TaxiOffer

private const val UPDATE_AUCTION_PERIOD = 5_000L

internal fun logOfferReceived(message: PasOfferMsgContent) {
    CoreAnalytics.event("OFFER_RECEIVED", mapOf("orderId" to message.offer.orderId, "offer" to message.offer.offerId))
}

internal fun logOrderDownReceived(message: AuctionTimedOutMsgContent) {
    CoreAnalytics.event("ORDER_DOWN_RECEIVED", mapOf("orderId" to message.orderId))
}

/**
 * A null or empty old list returns newList as is. Otherwise old offers still present keep their
 * order and are replaced by their new copies, old offers missing from newList are dropped, and
 * unseen offers are appended; e.g. old [A,B] and new [C,B'] give [B',C].
 */
internal fun syncOffers(oldList: List<TaxiOffer>?, newList: List<TaxiOffer>): List<TaxiOffer> =
    if (oldList.isNullOrEmpty()) {
        newList
    } else {
        val newListMapedById = newList.associateBy { it.offerId }
        val onlyUpdatedValues = oldList.mapNotNull { newListMapedById[it.offerId] }
        val oldOfferIds = oldList.map { it.offerId }.toSet()
        val newValues = newList.filter { it.offerId !in oldOfferIds }
        onlyUpdatedValues + newValues
    }
