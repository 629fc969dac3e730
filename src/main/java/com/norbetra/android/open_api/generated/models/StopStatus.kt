/*
 * Enumerates the states a stop can report, each constant carrying the exact string used on the
 * wire.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class StopStatus(val value: String) {
    @JsonProperty("IN_QUEUE")
    IN_QUEUE("IN_QUEUE"),
    @JsonProperty("ARRIVING")
    ARRIVING("ARRIVING"),
    @JsonProperty("ARRIVED")
    ARRIVED("ARRIVED"),
    @JsonProperty("CANCELLED")
    CANCELLED("CANCELLED"),
    @JsonProperty("COMPLETED")
    COMPLETED("COMPLETED"),
    ;

    /**
     * Returns the wire string, which for every constant here equals its name.
     */
    override fun toString(): String = value
}
