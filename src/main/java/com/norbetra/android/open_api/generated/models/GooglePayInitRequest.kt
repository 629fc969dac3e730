/*
 * Bundles the Money amount, payment token, redirect URI, subject id and subject type sent to start
 * a Google Pay payment.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GooglePayInitRequest (

    @JsonProperty("amount")
    val amount: Money,

    @JsonProperty("paymentToken")
    val paymentToken: kotlin.String,

    @JsonProperty("redirectUri")
    val redirectUri: @Contextual java.net.URI,

    @JsonProperty("subjectId")
    val subjectId: kotlin.String,

    @JsonProperty("subjectType")
    val subjectType: DigitalWalletPaymentSubjectType,

)
