/*
 * Reply of the payer credits call: a list of CreditCurrencyBalance entries under
 * balancesByCurrency.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreditsResponse (

    @JsonProperty("balancesByCurrency")
    val balancesByCurrency: kotlin.collections.List<CreditCurrencyBalance>
) {

}
