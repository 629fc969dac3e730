/*
 * Jackson-mapped response pairing a required outcome with an endpoint definition and message, both
 * of which default to null when omitted.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DigitalWalletPaymentProcessResponse (

    @JsonProperty("outcome")
    val outcome: DigitalWalletPaymentProcessOutcome,

    @JsonProperty("endpointDefinition")
    val endpointDefinition: DigitalWalletPaymentEndpointDefinition? = null,

    @JsonProperty("message")
    val message: kotlin.String? = null

)
