package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Tariff information for a ride.
 *
 * @property priceKm Price per kilometer
 * @property priceMeetAndGreet Price for meet and greet service
 * @property priceMinute Price per minute
 * @property minimalPrice Minimal price for the ride
 * @property type Type of tariff applied
 * @property unpaidDistanceKm Distance in kilometers that is not charged
 */
data class PasTariff(
    @JsonProperty("priceKm") val priceKm: Money,
    @JsonProperty("priceMeetAndGreet") val priceMeetAndGreet: Money,
    @JsonProperty("priceMinute") val priceMinute: Money,
    @JsonProperty("minimalPrice") val minimalPrice: Money? = null,
    @JsonProperty("type") val type: TariffType? = null,
    @JsonProperty("unpaidDistanceKm") val unpaidDistanceKm: Int? = null
)
