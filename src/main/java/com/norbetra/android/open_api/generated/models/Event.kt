/*
 * Describes a named event type with an optional string-to-string parameter map, where a null map
 * is distinct from an empty one.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    @param:JsonProperty("type")
    val type: kotlin.String,
    @param:JsonProperty("parameters")
    val parameters: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
)
