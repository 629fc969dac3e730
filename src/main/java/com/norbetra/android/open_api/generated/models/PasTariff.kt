/*
 * Holds a tariff's prices bound from JSON by key. The kilometre, meet-and-greet and per-minute
 * prices are required, while minimal price, tariff type and unpaid distance default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasTariff(
	@field:JsonProperty("priceKm") val priceKm: Money,
	@field:JsonProperty("priceMeetAndGreet") val priceMeetAndGreet: Money,
	@field:JsonProperty("priceMinute") val priceMinute: Money,
	@field:JsonProperty("minimalPrice") val minimalPrice: Money? = null,
	@field:JsonProperty("type") val type: TariffType? = null,
	@field:JsonProperty("unpaidDistanceKm") val unpaidDistanceKm: Int? = null,
)
