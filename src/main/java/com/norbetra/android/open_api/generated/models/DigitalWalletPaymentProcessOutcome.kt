package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * What the app must do after a digital wallet payment step.
 */
@Serializable
enum class DigitalWalletPaymentProcessOutcome(val value: kotlin.String) {

    @JsonProperty("SUCCESS") SUCCESS("SUCCESS"),
    @JsonProperty("ERROR") ERROR("ERROR"),
    @JsonProperty("DENIAL") DENIAL("DENIAL"),
    @JsonProperty("ACTION_REQUIRED") ACTION_REQUIRED("ACTION_REQUIRED");

    override fun toString(): kotlin.String = value

}
