/*
 * Pairs a text label with a PromoStripType value, read and written under the same JSON keys by
 * kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoStrip(
    @SerialName("label") @JsonProperty("label") val label: String,
    @SerialName("type") @JsonProperty("type") val type: PromoStripType
)
