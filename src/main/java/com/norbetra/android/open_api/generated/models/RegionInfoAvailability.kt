package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Values: FULL,PLANNED,IN_COUNTRY,NA
 */

@Serializable
enum class RegionInfoAvailability(val value: String) {

    @JsonProperty("FULL") FULL("FULL"),
    @JsonProperty("PLANNED") PLANNED("PLANNED"),
    @JsonProperty("IN_COUNTRY") IN_COUNTRY("IN_COUNTRY"),
    @JsonProperty("NA") NA("NA");

    /**
    * Returns the wire value instead of the enum variable name.
    */
    override fun toString(): String =  value
}
