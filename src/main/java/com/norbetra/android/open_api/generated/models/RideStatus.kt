/*
 * Enumerates the ride states exchanged with the API. Each constant carries the exact string that
 * Jackson reads and writes through its JsonProperty annotation. kotlinx.serialization uses the
 * constant name instead, which equals that string for every entry.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public enum class RideStatus(
    public val `value`: String,
) {
    @JsonProperty("SCHEDULED")
    SCHEDULED("SCHEDULED"),
    @JsonProperty("IN_SEARCHING")
    IN_SEARCHING("IN_SEARCHING"),
    @JsonProperty("ARRIVAL")
    ARRIVAL("ARRIVAL"),
    @JsonProperty("WAITING")
    WAITING("WAITING"),
    @JsonProperty("POB")
    POB("POB"),
    @JsonProperty("CANCELLED")
    CANCELLED("CANCELLED"),
    @JsonProperty("UNDELIVERED")
    UNDELIVERED("UNDELIVERED"),
    @JsonProperty("DRIVER_NOT_FOUND")
    DRIVER_NOT_FOUND("DRIVER_NOT_FOUND"),
    @JsonProperty("STORING")
    STORING("STORING"),
    @JsonProperty("STORED")
    STORED("STORED"),
    @JsonProperty("FINISHED")
    FINISHED("FINISHED"),
    ;

    /**
     * Returning value makes string templates and logs print the wire form of the status.
     */
    override fun toString(): String = value
}
