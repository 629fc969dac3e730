/*
 * Lists five tariff kinds, each matched to a JSON string equal to its constant name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class TariffType(val value: String) {
	@JsonProperty("STANDARD") STANDARD("STANDARD"),

	@JsonProperty("MINIMAL_PRICE") MINIMAL_PRICE("MINIMAL_PRICE"),

	@JsonProperty("UNPAID_DISTANCE") UNPAID_DISTANCE("UNPAID_DISTANCE"),

	@JsonProperty("FLAT") FLAT("FLAT"),

	@JsonProperty("DISTANCE_TIME") DISTANCE_TIME("DISTANCE_TIME");

	/**
	 * toString returns that same string, so MINIMAL_PRICE prints as MINIMAL_PRICE.
	 */
	override fun toString(): String = value
}
