/*
 * Holds the reply to a Google Pay init call.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a missing fingerPrintUri decodes to null, while a missing outcome
 * makes decoding fail.
 */
@Serializable
data class GooglePayInitResponse(
    @JsonProperty("outcome")
    val outcome: GooglePayInitOutcome,

    @JsonProperty("fingerPrintUri") val fingerPrintUri: String? = null,
)
