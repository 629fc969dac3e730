/*
 * Generic error payload: code and message are required, while details of caller-chosen type T
 * defaults to null when absent.
 */
package com.norbetra.android.open_api.stable

import com.fasterxml.jackson.annotation.JsonProperty

public data class ErrorResponse<T>(
    @JsonProperty("code")
    public val code: String,

    @JsonProperty("message")
    public val message: String,

    @JsonProperty("details")
    public val details: T? = null
)
