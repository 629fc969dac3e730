/*
 * A section with an id, marker text and a cancellation flag, each required.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Section (

    @JsonProperty("id")
    val id: String,
    @JsonProperty("isCancelled")
    val isCancelled: Boolean,
    @JsonProperty("marker")
    val marker: String

)
