/*
 * Describes a tip as a Money amount plus its amount type, with an optional percentage.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * percent uses BigDecimalSerializer so kotlinx.serialization can handle BigDecimal; it defaults to
 * null.
 */
@Serializable
data class FullTip (

    @JsonProperty("amount")
    val amount: Money,

    @JsonProperty("amountType")
    val amountType: TipAmountType,

    @JsonProperty("percent")
    @Serializable(with = BigDecimalSerializer::class)
    val percent: java.math.BigDecimal? = null,

)
