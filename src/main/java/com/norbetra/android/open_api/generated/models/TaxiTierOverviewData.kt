/*
 * Holds one tier's data, including availability, texts, icon, price offers and durations, with
 * each field's JSON key set by its JsonProperty annotation.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Duration

import kotlinx.serialization.Serializable

/**
 * The first nine parameters have no defaults and must always be present; the last seven default to
 * null, so kotlinx.serialization accepts JSON that leaves them out. Both Duration fields use
 * kotlin.time.Duration, which kotlinx.serialization encodes as an ISO-8601 string.
 */
@Serializable
data class TaxiTierOverviewData(
    @field:JsonProperty("available")
    val available: Boolean,
    @field:JsonProperty("description")
    val description: String,
    @field:JsonProperty("icon")
    val icon: String,
    @field:JsonProperty("name")
    val name: String,
    @field:JsonProperty("preOrderAvailability")
    val preOrderAvailability: PreOrderAvailability,
    @field:JsonProperty("priceOffers")
    val priceOffers: List<PriceOffer>,
    @field:JsonProperty("rideDuration")
    val rideDuration: Duration,
    @field:JsonProperty("showTierInfo")
    val showTierInfo: Boolean,
    @field:JsonProperty("tierId")
    val tierId: String,
    @field:JsonProperty("arrivalDuration")
    val arrivalDuration: Duration? = null,
    @field:JsonProperty("ctaTierName")
    val ctaTierName: String? = null,
    @field:JsonProperty("disclaimerText")
    val disclaimerText: String? = null,
    @field:JsonProperty("driverPositions")
    val driverPositions: List<DriverPosition>? = null,
    @field:JsonProperty("maxEstimatedPrice")
    val maxEstimatedPrice: RidePrice? = null,
    @field:JsonProperty("minEstimatedPrice")
    val minEstimatedPrice: RidePrice? = null,
    @field:JsonProperty("promoCodeClaimEligible")
    val promoCodeClaimEligible: Boolean? = null,
)
