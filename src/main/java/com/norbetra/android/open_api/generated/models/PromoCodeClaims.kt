/*
 * Wraps a list of PromoCodeClaim records under the JSON key claims for both kotlinx.serialization
 * and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoCodeClaims(
    @SerialName("claims") @JsonProperty("claims") val claims: List<PromoCodeClaim>
)
