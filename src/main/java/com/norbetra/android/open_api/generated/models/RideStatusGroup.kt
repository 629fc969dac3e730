/*
 * Coarse three-way grouping of rides, where each constant's value matches its name, so Jackson and
 * kotlinx.serialization agree on the wire string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public enum class RideStatusGroup(
    public val `value`: String,
) {
    @JsonProperty("SCHEDULED")
    SCHEDULED("SCHEDULED"),
    @JsonProperty("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),
    @JsonProperty("PAST")
    PAST("PAST"),
    ;

    override fun toString(): String = value
}
