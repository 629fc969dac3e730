/*
 * Maps the JSON strings ESTIMATED and FIXED to constants whose toString returns that same string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class EstimateType(val value: String) {
	@JsonProperty("ESTIMATED") ESTIMATED("ESTIMATED"),

	@JsonProperty("FIXED") FIXED("FIXED");

	override fun toString(): String = value
}
