/*
 * Describes one address entry whose four JSON fields are all nullable, each defaulting to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * geometry nests the coordinate pair.
 */
data class NgAddress(
    @field:JsonProperty("formattedAddress") val formattedAddress: String? = null,

    @field:JsonProperty("geometry") val geometry: NgGeometry? = null,

    @field:JsonProperty("id") val id: String? = null,

    @field:JsonProperty("title") val title: String? = null
)
