/*
 * Describes a taxi overview request: order type, payer profile and payment method, plus an
 * optional preselected tier, pickup time, special requests and stops.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Omitted optional fields stay null rather than empty lists, and kotlinx.serialization by default
 * leaves null-valued defaults out of encoded output.
 */
@Serializable
data class TaxiOverviewDataRequest(
    @field:JsonProperty(value="orderType")
    val orderType: OverviewOrderType,
    @field:JsonProperty(value="payerProfileId")
    val payerProfileId: String,
    @field:JsonProperty(value="paymentMethodId")
    val paymentMethodId: String,
    @field:JsonProperty(value="preselectedTierId")
    val preselectedTierId: String? = null,
    @field:JsonProperty(value="requestedPickupAt")
    val requestedPickupAt: Instant? = null,
    @field:JsonProperty(value="selectedSpecialRequests")
    val selectedSpecialRequests: List<String>? = null,
    @field:JsonProperty(value="stops")
    val stops: List<StopDefinition>? = null,
)
