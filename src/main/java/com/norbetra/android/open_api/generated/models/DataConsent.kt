/*
 * Model of a single data consent, holding its ID and whether it is enabled, both non-null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class DataConsent (
    @field:JsonProperty("enabled") val enabled: kotlin.Boolean,

    /* ID of data consent */
    @field:JsonProperty("id") val id: kotlin.String

) {
}
