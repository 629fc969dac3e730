/*
 * Jackson-mapped wrapper holding a list of currency credit balances, which may be empty.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreditsResponse (
    @field:JsonProperty("balancesByCurrency") val balancesByCurrency: List<CreditCurrencyBalance>
)
