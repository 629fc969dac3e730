package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Information related to payer card status validation
 */
data class PayerCardStatus(
    @field:JsonProperty("payerId") val payerId: String,

    @field:JsonProperty("status") val status: CardStatus
)
