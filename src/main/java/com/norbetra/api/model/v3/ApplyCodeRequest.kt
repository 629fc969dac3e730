/*
 * Carries two required strings, code and payer, neither of which has a default.
 */
package com.norbetra.api.model.v3

data class ApplyCodeRequest(
    val code: String,
    val payer: String
)
