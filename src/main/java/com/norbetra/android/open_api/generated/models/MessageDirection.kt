/*
 * Names the two directions a message can travel relative to its owner; toString returns the shared
 * wire string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class MessageDirection(val value: String) {
    @JsonProperty("FROM_OWNER")
    FROM_OWNER("FROM_OWNER"),
    @JsonProperty("TO_OWNER")
    TO_OWNER("TO_OWNER");

    override fun toString(): String = value
}
