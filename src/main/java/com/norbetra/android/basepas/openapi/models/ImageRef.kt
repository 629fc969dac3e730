package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param href URL to the image
 */
data class ImageRef(
    @field:JsonProperty("href") val href: String,
    @field:JsonProperty("uuid") val uuid: String
)
