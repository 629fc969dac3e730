package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * @property ccy Currency symbol
 */
@Serializable
data class DeliveryOrderOverview(
    @JsonProperty("tiers")
    val tiers: kotlin.collections.List<DeliveryTierOverviewData>,
    @JsonProperty("validFor")
    val validFor: kotlin.time.Duration,
    @JsonProperty("ban")
    val ban: OrderingBan? = null,
    @JsonProperty("ccy")
    val ccy: kotlin.String? = null,
    @JsonProperty("projectCodesConfiguration")
    val projectCodesConfiguration: ProjectCodesConfiguration? = null,
)
