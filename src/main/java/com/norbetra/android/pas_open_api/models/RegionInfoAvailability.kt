/*
 * Region availability levels; each constant's JSON name and value string equal the constant's own
 * name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class RegionInfoAvailability(val value: String) {
    @JsonProperty("FULL")
    FULL("FULL"),
    @JsonProperty("PLANNED")
    PLANNED("PLANNED"),
    @JsonProperty("IN_COUNTRY")
    IN_COUNTRY("IN_COUNTRY"),
    @JsonProperty("NA")
    NA("NA"),
    ;

    /**
     * Returns value, which is the JSON name.
     */
    override fun toString(): String = value
}
