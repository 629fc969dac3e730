package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Server reply to a digital wallet payment step. outcome is always present, while
 * endpointDefinition and message may be null.
 */
@Serializable
data class DigitalWalletPaymentProcessResponse(
    /**
     * The requested action to perform
     */
    @field:JsonProperty("outcome") val outcome: DigitalWalletPaymentProcessOutcome,
    /**
     * Definition of url and method and vars for third party validation.
     */
    @field:JsonProperty("endpointDefinition") val endpointDefinition: DigitalWalletPaymentEndpointDefinition? = null,
    /**
     * Optional message for the outcome.
     */
    @field:JsonProperty("message") val message: kotlin.String? = null
) {

}
