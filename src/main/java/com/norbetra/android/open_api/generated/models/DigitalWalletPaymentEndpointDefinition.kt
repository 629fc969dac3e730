/*
 * Describes an endpoint by a required url, with an optional method and string vars map.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Constructing without method or vars leaves them null.
 */
@Serializable
data class DigitalWalletPaymentEndpointDefinition(
    @field:JsonProperty("url") val url: kotlin.String,
    @field:JsonProperty("method") val method: kotlin.String? = null,
    @field:JsonProperty("vars") val vars: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) {

}
