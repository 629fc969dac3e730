/*
 * Pairs a decimal amount with its ccy string. BigDecimal is @Contextual, so kotlinx needs a
 * serializer for it registered at runtime.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Money(
    @JsonProperty("amount")
    val amount: @Contextual BigDecimal,
    @JsonProperty("ccy")
    val ccy: String
)
