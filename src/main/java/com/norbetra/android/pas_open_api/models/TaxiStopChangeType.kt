/*
 * Lists the kinds of change a taxi stop can undergo, each tied to its JSON string.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class TaxiStopChangeType(val value: kotlin.String) {

    @JsonProperty("NOT_MODIFIED") NOT_MODIFIED("NOT_MODIFIED"),
    @JsonProperty("MODIFIED") MODIFIED("MODIFIED"),
    @JsonProperty("ADDED") ADDED("ADDED"),
    @JsonProperty("REMOVED") REMOVED("REMOVED");

    /**
     * Returns the wire string, which here matches each constant's JsonProperty name.
     */
    override fun toString(): String = value
}
