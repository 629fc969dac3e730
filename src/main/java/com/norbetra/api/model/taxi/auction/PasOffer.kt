package com.norbetra.api.model.taxi.auction

import com.norbetra.api.model.value.EstimateType
import com.norbetra.api.model.value.Money
import com.norbetra.api.model.value.PasTariff
import java.time.Duration
import java.time.Instant

/**
 * A single offer which stores info related to the order, taxi, arrival etc.
 *
 * @property orderId Id of the order for which this offer was returned
 * @property offerId Offer ID to be used for the selection
 * @property active If the offer is still valid for selection
 * @property offerAt Time when the offer was submitted
 * @property arrivalEstimate Expected arrival time
 * @property taxiInfo Info related to the taxi which made the offer
 * @property estimatedPrice [Money] with estimated price
 * @property estimatedDiscountedPrice [Money] with estimated discounted price (if there is any
 * discount)
 * @property estimateType Type of price estimation
 * @property tariff Tariff which is applied for this offer
 * @property ecoFriendly Whether this offer comes from eco-friendly taxi
 */
data class PasOffer(
	val orderId: String,
	val offerId: String,
	val active: Boolean,
	val offerAt: Instant,
	val arrivalEstimate: Duration,
	val taxiInfo: PasOfferTaxiInfo,
	val estimatedPrice: Money,
	val estimatedDiscountedPrice: Money? = null,
	val estimateType: EstimateType?,
	val tariff: PasTariff? = null,
	val ecoFriendly: Boolean
)
