/*
 * Models one ride offer as a JSON-mapped value, with each property tied to its JSON key by a
 * Jackson annotation placed on the backing field.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.Instant

/**
 * Eight properties are non-null, while estimateType, estimatedDiscountedPrice and tariff default
 * to null, so an offer can be built without them.
 */
data class PasOffer(
  @field:JsonProperty("active") val active: Boolean,
  @field:JsonProperty("arrivalEstimate") val arrivalEstimate: Duration,
  @field:JsonProperty("ecoFriendly") val ecoFriendly: Boolean,
  @field:JsonProperty("estimatedPrice") val estimatedPrice: Money,
  @field:JsonProperty("offerAt") val offerAt: Instant,
  @field:JsonProperty("offerId") val offerId: String,
  @field:JsonProperty("orderId") val orderId: String,
  @field:JsonProperty("taxiInfo") val taxiInfo: PasOfferTaxiInfo,
  @field:JsonProperty("estimateType") val estimateType: EstimateType? = null,
  @field:JsonProperty("estimatedDiscountedPrice") val estimatedDiscountedPrice: Money? = null,
  @field:JsonProperty("tariff") val tariff: PasTariff? = null,
)
