/*
 * Describes a ride discount: money amount, badge text, name and an optional percentage.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class RideDiscount(
    @field:JsonProperty(value = "amount", required = false)
    public val amount: Money,
    @field:JsonProperty(value = "badge", required = false)
    public val badge: String,
    @field:JsonProperty(value = "name", required = false)
    public val name: String,
    @field:JsonProperty(value = "percentage", required = false)
    public val percentage: @Contextual BigDecimal? = null,
) {
}
