/*
 * Holds a tip payment error message with a required title and retryable flag, plus an optional
 * body that defaults to null when absent.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TipPaymentError(
    @param:JsonProperty(value = "messageTitle", required = true)
    val messageTitle: String,
    @param:JsonProperty(value = "retryable", required = true)
    val retryable: Boolean,
    @param:JsonProperty(value = "messageBody", required = false)
    val messageBody: String? = null
)
