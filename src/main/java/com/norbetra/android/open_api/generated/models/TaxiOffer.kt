/*
 * Describes one taxi offer for an order: it ties offerId to orderId and carries the price, arrival
 * estimate, offer time and driver details. It is annotated for both Jackson and
 * kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Duration
import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * The discounted price and promised tip default to null, so kotlinx.serialization input may omit
 * them. Every other parameter must be supplied.
 */
@Serializable
data class TaxiOffer(
    @JsonProperty("active")
    val active: kotlin.Boolean,
    @JsonProperty("arrivalEstimate")
    val arrivalEstimate: Duration,
    @JsonProperty("ecoFriendly")
    val ecoFriendly: kotlin.Boolean,
    @JsonProperty("estimatedPrice")
    val estimatedPrice: Money,
    @JsonProperty("offerAt")
    val offerAt: Instant,
    @JsonProperty("offerId")
    val offerId: kotlin.String,
    @JsonProperty("orderId")
    val orderId: kotlin.String,
    @JsonProperty("taxiInfo")
    val taxiInfo: TaxiOfferDriverInfo,
    @JsonProperty("estimatedDiscountedPrice")
    val estimatedDiscountedPrice: Money? = null,
    @JsonProperty("promisedTip")
    val promisedTip: PromisedTip? = null,

)
