package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Default tip (either an amount or a percentage)
 */
@Serializable
data class DefaultTip(
    @JsonProperty("amount")
    val amount: Money? = null,
    @JsonProperty("percentage")
    val percentage: @Contextual BigDecimal? = null,
)
