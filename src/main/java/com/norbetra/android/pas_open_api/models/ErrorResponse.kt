/*
 * Carries an error's required code and message, with details left untyped as Any and nullable.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorResponse(
    @field:JsonProperty("code") val code: String,

    @field:JsonProperty("message") val message: String,

    @field:JsonProperty("details") val details: Any? = null
)
