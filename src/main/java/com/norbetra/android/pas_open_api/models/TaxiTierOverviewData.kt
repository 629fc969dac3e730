/*
 * Describes one taxi tier for an overview: its identity, display text, availability, ride
 * duration, and optional prices, disclaimers and driver positions.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * The first seven properties are required, while the last eight are nullable and default to null,
 * so Kotlin construction can omit them. Each annotation binds its backing field to the JSON key of
 * the same name.
 */
data class TaxiTierOverviewData(
    @field:JsonProperty("available") val available: Boolean,
    @field:JsonProperty("description") val description: String,
    @field:JsonProperty("icon") val icon: String,
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("preOrderAvailability") val preOrderAvailability: PreOrderAvailability,
    @field:JsonProperty("rideDuration") val rideDuration: Duration,
    @field:JsonProperty("tierId") val tierId: String,
    @field:JsonProperty("arrivalDuration") val arrivalDuration: Duration? = null,
    @field:JsonProperty("disclaimerText") val disclaimerText: String? = null,
    @field:JsonProperty("driverPositions") val driverPositions: List<DriverPosition>? = null,
    @field:JsonProperty("flightPreOrderDisclaimer") val flightPreOrderDisclaimer: PreOrderDisclaimer? = null,
    @field:JsonProperty("maxEstimatedPrice") val maxEstimatedPrice: RidePrice? = null,
    @field:JsonProperty("minEstimatedPrice") val minEstimatedPrice: RidePrice? = null,
    @field:JsonProperty("preOrderDisclaimer") val preOrderDisclaimer: PreOrderDisclaimer? = null,
    @field:JsonProperty("priceOffer") val priceOffer: PriceOffer? = null
)
