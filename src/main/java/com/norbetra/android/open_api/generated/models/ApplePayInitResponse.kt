/*
 * Carries the outcome of an Apple Pay init call, plus a fingerprint URI that is null when absent.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ApplePayInitResponse(
    @field:JsonProperty("outcome") val outcome: ApplePayInitOutcome,
    @field:JsonProperty("fingerPrintUri") val fingerPrintUri: String? = null,
)
