/*
 * Enumerates the JPEG and PNG image formats by their JSON names.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
enum class ImageType(val value: String) {

    @JsonProperty("JPEG")
    JPEG("JPEG"),

    @JsonProperty("PNG")
    PNG("PNG");

    /**
     * Returns the serialized value, which here matches each constant's name.
     */
    override fun toString(): String = value
}
