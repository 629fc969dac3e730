/*
 * Carries a single flag reporting whether the support chat call is connected.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class SupportChatCallState(
    @JsonProperty("connected") val connected: Boolean,
)
