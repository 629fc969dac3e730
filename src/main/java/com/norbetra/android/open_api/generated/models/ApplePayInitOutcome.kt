package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Values: SUCCESS,FAILURE
 */
@Serializable
enum class ApplePayInitOutcome(val value: kotlin.String) {

    /**
     * Name, annotation and value must match so both serializers produce the same text.
     */
    @JsonProperty("SUCCESS") SUCCESS("SUCCESS"),
    @JsonProperty("FAILURE") FAILURE("FAILURE");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value
}
