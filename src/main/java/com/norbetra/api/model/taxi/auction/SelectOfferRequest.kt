package com.norbetra.api.model.taxi.auction

/**
 * Request for choosing an offer.
 *
 * @property offerId of the offer which was selected.
 */
data class SelectOfferRequest(val offerId: String)
