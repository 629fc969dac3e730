/*
 * Groups a negative and a positive list of SelectableItem entries.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either list defaults to null when its key is absent, which is distinct from an empty list that
 * was sent.
 */
@Serializable
data class RatingIndicationOptions(
    @SerialName("negative") @JsonProperty("negative") val negative: List<SelectableItem>? = null,
    @SerialName("positive") @JsonProperty("positive") val positive: List<SelectableItem>? = null
)
