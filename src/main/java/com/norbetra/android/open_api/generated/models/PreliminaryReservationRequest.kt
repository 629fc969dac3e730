/*
 * Pairs a box ID with box dimensions, each bound to its own JSON key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreliminaryReservationRequest(
	@field:JsonProperty("boxDimensions") val boxDimensions: BoxDimensions,
	@field:JsonProperty("boxId") val boxId: kotlin.String,
)
