/*
 * Describes one offer as a data class that Jackson maps to and from JSON, with each property bound
 * through a field-level @JsonProperty name. The last three properties are nullable and default to
 * null, while every other property must be given when the class is built.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.Instant

data class PasOffer(
    @field:JsonProperty(value = "orderId")
    val orderId: String,
    @field:JsonProperty(value = "offerId")
    val offerId: String,
    @field:JsonProperty(value = "active")
    val active: Boolean,
    @field:JsonProperty(value = "offerAt")
    val offerAt: Instant,
    /** Amount of time it will take for the taxi to arrive  */
    @field:JsonProperty(value = "arrivalEstimate")
    val arrivalEstimate: Duration,
    @field:JsonProperty(value = "taxiInfo")
    val taxiInfo: PasOfferTaxiInfo,
    @field:JsonProperty(value = "estimatedPrice")
    val estimatedPrice: Money,
    @field:JsonProperty(value = "estimatedDiscountedPrice")
    val estimatedDiscountedPrice: Money? = null,
    @field:JsonProperty(value = "estimateType")
    val estimateType: EstimateType? = null,
    @field:JsonProperty(value = "tariff")
    val tariff: PasTariff? = null
) {
    enum class EstimateType(val value: String) {
        @JsonProperty("ESTIMATED")
        ESTIMATED("ESTIMATED"),

        @JsonProperty("FIXED")
        FIXED("FIXED")
    }
}
