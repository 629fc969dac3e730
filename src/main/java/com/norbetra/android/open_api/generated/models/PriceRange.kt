/*
 * Gives a price range as two required Money bounds, max and min.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PriceRange(
    @field:JsonProperty("max") val max: Money,

    @field:JsonProperty("min") val min: Money,
)
