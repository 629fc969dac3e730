/*
 * Lists how a TaxiStop was changed, and each constant's wire string equals its name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class TaxiStopChangeType(
    val value: String
) {
    @JsonProperty("NOT_MODIFIED")
    NOT_MODIFIED("NOT_MODIFIED"),
    @JsonProperty("MODIFIED")
    MODIFIED("MODIFIED"),
    @JsonProperty("ADDED")
    ADDED("ADDED"),
    @JsonProperty("REMOVED")
    REMOVED("REMOVED"),
    ;

    /**
     * Returning value makes string templates and logging show the JSON wire string.
     */
    override fun toString(): String = value
}
