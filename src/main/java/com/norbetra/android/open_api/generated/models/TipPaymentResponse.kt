/*
 * Both fields are optional and default to null, so a response may carry an error, a total tip
 * Money amount, both or neither.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TipPaymentResponse(
    @param:JsonProperty(value = "error", required = false)
    val error: TipPaymentError? = null,
    @param:JsonProperty(value = "totalTipAmount", required = false)
    val totalTipAmount: Money? = null
)
