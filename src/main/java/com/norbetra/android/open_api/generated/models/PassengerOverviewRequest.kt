/*
 * Request body for a passenger overview, serializable through both Jackson and kotlinx
 * serialization under matching property names; the first four fields are required, and the rest
 * default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Optional tier, pickup time and special requests can be omitted by callers. Collections are
 * Lists, so the generated equals compares stops and requests by content.
 */
@Suppress("ArrayInDataClass")
@Serializable
data class PassengerOverviewRequest(
    /** Order type */
    @JsonProperty("orderType")
    val orderType: OverviewOrderType,
    /** Payer profile ID */
    @JsonProperty("payerProfileId")
    val payerProfileId: kotlin.String,
    /** Payment method ID */
    @JsonProperty("paymentMethodId")
    val paymentMethodId: kotlin.String,
    /** Stops */
    @JsonProperty("stops")
    val stops: kotlin.collections.List<StopDefinition>,
    /** Pre-selected tier ID */
    @JsonProperty("preselectedTierId")
    val preselectedTierId: kotlin.String? = null,
    /** Request pickup timestamp */
    @JsonProperty("requestedPickupAt")
    val requestedPickupAt: kotlin.time.Instant? = null,
    /** Selected typed special requests */
    @JsonProperty("selectedTypedSpecialRequests")
    val selectedTypedSpecialRequests: kotlin.collections.List<TypedSpecialRequest>? = null,
) {
}
