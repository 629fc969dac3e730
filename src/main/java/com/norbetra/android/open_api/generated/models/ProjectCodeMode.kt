/*
 * Enumerates the modes for project codes: NONE, OPTIONAL or REQUIRED.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
enum class ProjectCodeMode(val value: String) {
    @JsonProperty("NONE") NONE("NONE"),
    @JsonProperty("OPTIONAL") OPTIONAL("OPTIONAL"),
    @JsonProperty("REQUIRED") REQUIRED("REQUIRED"),
    ;
    /**
     * Returns value, which equals the JsonProperty name, so printed text matches the JSON.
     */
    override fun toString(): String = value
}
