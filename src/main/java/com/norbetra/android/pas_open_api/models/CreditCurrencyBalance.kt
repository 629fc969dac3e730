/*
 * Jackson-mapped credit balance in one currency, with an optional expiry instant.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreditCurrencyBalance (
    @field:JsonProperty("balance") val balance: Money,
    @field:JsonProperty("validUntil") val validUntil: java.time.Instant? = null
)
