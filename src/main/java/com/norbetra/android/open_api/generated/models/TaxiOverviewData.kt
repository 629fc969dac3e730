/*
 * Holds a taxi ordering overview: the selectable tiers and special requests, a cap on how many
 * special requests may be picked, and pre-order timing given as durations or instants. Each
 * property maps to a JSON key of the same name for Jackson, through field-level JsonProperty, and
 * for kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only the first five properties lack defaults, so kotlinx.serialization rejects input missing any
 * of them; the rest become null when absent. promoCodeClaimValidUntil is Contextual, so a
 * LocalDate serializer must be registered in the serializers module.
 */
@Serializable
data class TaxiOverviewData(
    @field:JsonProperty(value="maxSpecialRequestsSelectable")
    val maxSpecialRequestsSelectable: Int,
    @field:JsonProperty(value="shortPreOrderInterval")
    val shortPreOrderInterval: Duration,
    @field:JsonProperty(value="specialRequests")
    val specialRequests: List<SpecialRequest>,
    @field:JsonProperty(value="tiers")
    val tiers: List<TaxiTierOverviewData>,
    @field:JsonProperty(value="validFor")
    val validFor: Duration,
    @field:JsonProperty(value="ban")
    val ban: OrderingBan? = null,
    @field:JsonProperty(value="ccy")
    val ccy: String? = null,
    @field:JsonProperty(value="earliestAllowedPreOrder")
    val earliestAllowedPreOrder: Duration? = null,
    @field:JsonProperty(value="earliestPreOrderAt")
    val earliestPreOrderAt: Instant? = null,
    @field:JsonProperty(value="latestAllowedFlightPreOrder")
    val latestAllowedFlightPreOrder: Duration? = null,
    @field:JsonProperty(value="latestAllowedPreOrder")
    val latestAllowedPreOrder: Duration? = null,
    @field:JsonProperty(value="projectCodesConfiguration")
    val projectCodesConfiguration: ProjectCodesConfiguration? = null,
    @field:JsonProperty(value="promisedTip")
    val promisedTip: PromisedTip? = null,
    @field:JsonProperty(value="promoCodeClaimValidUntil")
    val promoCodeClaimValidUntil: @Contextual LocalDate? = null,
    @field:JsonProperty(value="routeShape")
    val routeShape: String? = null,
)
