/*
 * References an image by href and uuid, the same field shape as Image.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class ImageRef (

    @JsonProperty("href")
    val href : String,

    @JsonProperty("uuid")
    val uuid : String

)
