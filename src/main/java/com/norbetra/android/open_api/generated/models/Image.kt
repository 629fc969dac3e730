/*
 * Pairs an image href with its uuid, both required non-null strings.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class Image (

    @JsonProperty("href")
    val href : String,

    @JsonProperty("uuid")
    val uuid : String

)
