/*
 * Holds one inbox message as three plain-text fields: id, title and body.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Jackson treats each key as required, and none of the fields is nullable or has a default.
 */
@Serializable
data class InboxMessage(
    @get:JsonProperty(value = "body", required = true) val `body`: kotlin.String,
    @get:JsonProperty(value = "id", required = true) val id: kotlin.String,
    @get:JsonProperty(value = "title", required = true) val title: kotlin.String,
)
