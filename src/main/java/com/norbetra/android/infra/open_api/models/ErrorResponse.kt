/*
 * Jackson-mapped error body with a required code and message; details is of a caller-chosen type T
 * and may be absent.
 */
package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("unused")
public data class ErrorResponse<T>(
    @JsonProperty("code")
    public val code: String,
    @JsonProperty("message")
    public val message: String,
    @JsonProperty("details")
    public val details: T? = null,
)
