/*
 * Jackson-mapped delivery overview: a tier list and a validity duration, plus an optional ordering
 * ban and ccy.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryOrderOverview (
    @field:JsonProperty("tiers") val tiers: List<DeliveryTierOverviewData>,
    @field:JsonProperty("validFor") val validFor: java.time.Duration,
    @field:JsonProperty("ban") val ban: OrderingBan? = null,
    @field:JsonProperty("ccy") val ccy: String? = null
)
