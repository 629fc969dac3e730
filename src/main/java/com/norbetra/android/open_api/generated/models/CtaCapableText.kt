/*
 * Model of a text whose full string travels with its ordered list of typed parts.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class CtaCapableText (
    @field:JsonProperty("completeText") val completeText: kotlin.String,
    @field:JsonProperty("parts") val parts: kotlin.collections.List<CtaCapableTextPart>

) {
}
