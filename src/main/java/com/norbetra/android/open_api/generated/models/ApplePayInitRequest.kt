/*
 * Collects the amount, base64 payment data, redirect URI and subject needed to start a wallet
 * payment.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.net.URI
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApplePayInitRequest (

    @JsonProperty("amount")
    val amount: Money,

    @JsonProperty("paymentDataBase64")
    val paymentDataBase64: kotlin.String,

    @JsonProperty("redirectUri")
    val redirectUri: @Contextual URI,

    @JsonProperty("subjectId")
    val subjectId: kotlin.String,

    @JsonProperty("subjectType")
    val subjectType: DigitalWalletPaymentSubjectType

)
