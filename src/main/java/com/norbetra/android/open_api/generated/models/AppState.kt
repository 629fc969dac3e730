/*
 * Lists five app states, each serialized as its own constant name, and toString returns that same
 * wire value.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Values: IN_REGISTRATION,IDLE,BROADCAST,IN_RIDE,RATING
 */
@Serializable
enum class AppState(val value: kotlin.String) {

    @JsonProperty("IN_REGISTRATION") IN_REGISTRATION("IN_REGISTRATION"),
    @JsonProperty("IDLE") IDLE("IDLE"),
    @JsonProperty("BROADCAST") BROADCAST("BROADCAST"),
    @JsonProperty("IN_RIDE") IN_RIDE("IN_RIDE"),
    @JsonProperty("RATING") RATING("RATING");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value
}
