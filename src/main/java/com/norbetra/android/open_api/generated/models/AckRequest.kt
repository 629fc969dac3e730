/*
 * Request body with one required ackCategory string, under that same JSON key for Jackson and
 * kotlinx.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class AckRequest (

    @JsonProperty("ackCategory")
    val ackCategory: String

)
