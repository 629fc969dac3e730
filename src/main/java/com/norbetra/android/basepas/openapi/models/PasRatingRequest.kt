/*
 * Bundles a rating with its indications list and an optional comment, tip and fullTip for Jackson;
 * rating and indications are required, and the others default to null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRatingRequest(
    @field:JsonProperty(value = "rating")
    val rating: Int,
    @field:JsonProperty(value = "indications")
    val indications: List<String>,
    @field:JsonProperty(value = "comment")
    val comment: String? = null,
    @field:JsonProperty(value = "tip")
    val tip: Money? = null,
    @field:JsonProperty(value = "fullTip")
    val fullTip: FullTip? = null
)
