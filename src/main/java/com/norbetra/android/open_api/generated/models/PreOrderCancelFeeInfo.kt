/*
 * Carries the instant after which cancelling a pre-order incurs a fee. It also holds the texts to
 * show when the fee applies and, optionally, the texts for cancelling without a fee.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * withFeeTexts is required, but withoutFeeTexts defaults to null. Code that shows the fee-free
 * case must handle its absence.
 */
@Serializable
public data class PreOrderCancelFeeInfo public constructor(
  @JsonProperty(value = "feeChargedAfter", required = true)
  @get:JsonProperty(value = "feeChargedAfter", required = true) public val feeChargedAfter: kotlin.time.Instant,
  @JsonProperty(value = "withFeeTexts", required = true)
  @get:JsonProperty(value = "withFeeTexts", required = true) public val withFeeTexts: com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts,
  @JsonProperty(value = "withoutFeeTexts", required = false)
  @get:JsonProperty(value = "withoutFeeTexts", required = false) public val withoutFeeTexts: com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts? = null
)
