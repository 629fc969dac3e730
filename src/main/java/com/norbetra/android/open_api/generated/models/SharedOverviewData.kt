/*
 * Holds one overview payload that both Jackson and kotlinx.serialization can map. It has four
 * required fields and two optional ones that default to null, so input may leave those two out.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Duration
import kotlinx.serialization.Serializable

/**
 * The Duration field uses the Duration serializer built into kotlinx, so no contextual
 * registration is needed for it.
 */
@Serializable
data class SharedOverviewData(
    @JsonProperty("currentServiceType")
    val currentServiceType: OverviewServiceType,
    @JsonProperty("maxSpecialRequestsSelectable")
    val maxSpecialRequestsSelectable: Int,
    @JsonProperty("sharedData")
    val sharedData: SharedServicesData,
    @JsonProperty("tiers")
    val tiers: List<OverviewTierData>,
    @JsonProperty("promisedTip")
    val promisedTip: PromisedTip? = null,
    @JsonProperty("shortPreOrderInterval")
    val shortPreOrderInterval: kotlin.time.Duration? = null,
)
