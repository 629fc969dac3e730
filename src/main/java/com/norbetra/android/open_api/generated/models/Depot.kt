/*
 * Holds one depot as Jackson binds it from JSON, with each property filled from the JSON key of
 * the same name through its field annotation.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

/**
 * None of the properties is nullable or has a default value.
 */
data class Depot(
	@field:JsonProperty("address") val address: String,
	@field:JsonProperty("coordinates") val coordinates: Coordinates,
	@field:JsonProperty("description") val description: String,
	@field:JsonProperty("icon") val icon: ThemedIcon,
	@field:JsonProperty("id") val id: String,
	@field:JsonProperty("name") val name: String,
	@field:JsonProperty("openingHours") val openingHours: String,
	@field:JsonProperty("photos") val photos: List<String>,
)
