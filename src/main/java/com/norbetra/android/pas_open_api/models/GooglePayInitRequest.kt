package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.net.URI

/**
 * Request to initialize GooglePay payment
 */
data class GooglePayInitRequest(

    @field:JsonProperty("amount")
    val amount: Money,

    @field:JsonProperty("paymentToken")
    val paymentToken: String,

    @field:JsonProperty("redirectUri")
    val redirectUri: URI,

    @field:JsonProperty("subjectId")
    val subjectId: String,

    @field:JsonProperty("subjectType")
    val subjectType: DigitalWalletPaymentSubjectType
)
