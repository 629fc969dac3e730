/*
 * One credit balance, made of a Money amount and a nullable validUntil instant that defaults to
 * null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class CreditCurrencyBalance (

    @JsonProperty("balance")
    val balance: Money,

    @JsonProperty("validUntil")
    val validUntil: Instant? = null
) {

}
