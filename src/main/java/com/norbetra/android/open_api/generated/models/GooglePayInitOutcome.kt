/*
 * Lists the two outcomes of initializing Google Pay.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class GooglePayInitOutcome(val value: kotlin.String) {

    @JsonProperty("SUCCESS") SUCCESS("SUCCESS"),
    @JsonProperty("FAILURE") FAILURE("FAILURE");

    /**
     * Returns the wire value, so printed text matches the serialized JSON name.
     */
    override fun toString(): kotlin.String = value

}
