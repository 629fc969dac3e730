/*
 * Holds the URL of the HTML page for the support chat.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class SupportChatConfig(
    @JsonProperty("htmlUrl") val htmlUrl: String,
)
