package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Object describing error
 *
 * @param code Machine readable code of the error
 * @param message Human readable message
 * @param details Additional details related to the error
 */
data class ErrorResponse(
    @field:JsonProperty("code") val code: String,
    @field:JsonProperty("message") val message: String,
    @field:JsonProperty("details") val details: kotlin.Any? = null
)
