/*
 * Third-party taxi summary that pairs the expected arrival duration with the lowest estimated
 * price, and neither field has a default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Duration
import kotlinx.serialization.Serializable

@Serializable
data class TaxiThirdPartyOverview(
    @field:JsonProperty("arrivalDuration")
    val arrivalDuration: Duration,
    @field:JsonProperty("minEstimatedPrice")
    val minEstimatedPrice: Money,
)
