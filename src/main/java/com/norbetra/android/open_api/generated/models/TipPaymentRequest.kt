/*
 * Pairs a FullTip with a required deduplicationId string; nothing in this class creates or
 * validates that id.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TipPaymentRequest(
    @param:JsonProperty(value = "deduplicationId", required = true)
    val deduplicationId: String,
    @param:JsonProperty(value = "tip", required = true)
    val tip: FullTip
)
