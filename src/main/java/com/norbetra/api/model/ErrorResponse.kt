/*
 * code and message are required, and details is untyped and null by default.
 */
package com.norbetra.api.model

data class ErrorResponse(
    val code: String,
    val message: String,
    val details: Any? = null
)
