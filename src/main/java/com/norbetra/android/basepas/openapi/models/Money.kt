package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Money representation
 */
data class Money(
    @field:JsonProperty("amount") val amount: java.math.BigDecimal,
    @field:JsonProperty("ccy") val ccy: String
)
