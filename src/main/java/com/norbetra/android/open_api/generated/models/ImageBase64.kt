/*
 * Carries image content as a string together with its ImageType, both required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class ImageBase64 (

    @JsonProperty("image")
    val image : String,

    @JsonProperty("type")
    val type : ImageType

)
