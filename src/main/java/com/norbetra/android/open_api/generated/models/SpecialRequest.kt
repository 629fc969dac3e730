/*
 * Describes one selectable special request, with its kind given by type.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

/**
 * Every field is required, so kotlinx decoding throws if any is missing. ThemedIcon must itself be
 * serializable for this class to compile.
 */
@Serializable
data class SpecialRequest(
    @JsonProperty("description")
    val description: String,
    @JsonProperty("iconUrl")
    val iconUrl: String,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("outlinedIcon")
    val outlinedIcon: com.norbetra.android.open_api.stable.ThemedIcon,
    @JsonProperty("type")
    val type: SpecialRequestType,
)
