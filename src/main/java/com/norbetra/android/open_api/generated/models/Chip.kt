/*
 * Describes a named chip whose text colour is required, while its background and border colours
 * are optional ThemedColor values.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class Chip(
    @JsonProperty("name")
    val name: String,

    @JsonProperty("text")
    val text: ThemedColor,

    @JsonProperty("background")
    val background: ThemedColor? = null,

    @JsonProperty("border")
    val border: ThemedColor? = null,
)
