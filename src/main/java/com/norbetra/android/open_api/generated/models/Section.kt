/*
 * Serialisable record of one section: a required id, a cancellation flag and a marker string, each
 * under the same JSON name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class Section(
    @JsonProperty("id")
    public val id: String,
    @JsonProperty("isCancelled")
    public val isCancelled: Boolean,
    @JsonProperty("marker")
    public val marker: String,
)
