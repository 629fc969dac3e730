/*
 * Describes the driver shown in a chat, with phone number, title and subtitle required and the
 * photo URL optional, defaulting to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ChatDriver(
    @field:JsonProperty("phoneNumber") val phoneNumber: String,
    @field:JsonProperty("subtitle") val subtitle: String,
    @field:JsonProperty("title") val title: String,
    @field:JsonProperty("photoUrl") val photoUrl: String? = null,
)
