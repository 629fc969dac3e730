/*
 * Carries a failed taxi route change: a required code and title, plus a message body that defaults
 * to null when absent.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ChangeTaxiRouteError(
    @field:JsonProperty("code") val code: ChangeTaxiRouteErrorCode,
    @field:JsonProperty("messageTitle") val messageTitle: String,
    @field:JsonProperty("messageBody") val messageBody: String? = null,
)
