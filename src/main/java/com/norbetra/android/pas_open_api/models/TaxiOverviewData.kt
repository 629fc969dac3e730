/*
 * Holds taxi ordering settings mapped from JSON by Jackson: how many special requests may be
 * picked, pre-order timing windows, payer profiles, tiers and an optional ordering ban. Durations
 * and instants use java.time types, which Jackson reads only with its java.time module registered.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The first seven parameters have no defaults, so every constructor call must supply them, while
 * the last seven default to null.
 */
data class TaxiOverviewData (

    @field:JsonProperty("maxSpecialRequestsSelectable") val maxSpecialRequestsSelectable: kotlin.Int,

    @field:JsonProperty("preOrderIncoming") val preOrderIncoming: kotlin.Boolean,

    @field:JsonProperty("shortPreOrderInterval") val shortPreOrderInterval: java.time.Duration,

    @field:JsonProperty("specialRequests") val specialRequests: kotlin.collections.List<SpecialRequest>,

    @field:JsonProperty("supportedPayerProfiles") val supportedPayerProfiles: kotlin.collections.List<kotlin.String>,

    @field:JsonProperty("tiers") val tiers: kotlin.collections.List<TaxiTierOverviewData>,

    @field:JsonProperty("validFor") val validFor: java.time.Duration,

    @field:JsonProperty("ban") val ban: OrderingBan? = null,

    @field:JsonProperty("ccy") val ccy: kotlin.String? = null,

    @field:JsonProperty("earliestAllowedPreOrder") val earliestAllowedPreOrder: java.time.Duration? = null,

    @field:JsonProperty("earliestPreOrderAt") val earliestPreOrderAt: java.time.Instant? = null,

    @field:JsonProperty("latestAllowedFlightPreOrder") val latestAllowedFlightPreOrder: java.time.Duration? = null,

    @field:JsonProperty("latestAllowedPreOrder") val latestAllowedPreOrder: java.time.Duration? = null,

    @field:JsonProperty("routeShape") val routeShape: kotlin.String? = null

)
