/*
 * Pairs a payer id with its CardStatus; both fields are required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PayerCardStatus (

    @JsonProperty("payerId")
    val payerId: String,

    @JsonProperty("status")
    val status: CardStatus

)
