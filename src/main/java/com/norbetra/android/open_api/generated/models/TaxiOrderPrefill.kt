/*
 * Carries the values used to prefill a taxi order. Payer, service type, stops and typed special
 * requests are required, while the note, other-person passenger, payment type, project code and
 * tier are optional.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Both lists are required but may be empty. The five nullable fields default to null and may be
 * left out of kotlinx.serialization input.
 */
@Serializable
data class TaxiOrderPrefill(
    @JsonProperty("payerId")
    val payerId: kotlin.String,
    @JsonProperty("serviceType")
    val serviceType: OverviewServiceType,
    @JsonProperty("stops")
    val stops: kotlin.collections.List<StopDefinition>,
    @JsonProperty("typedSpecialRequests")
    val typedSpecialRequests: kotlin.collections.List<TypedSpecialRequest>,
    @JsonProperty("noteForDriver")
    val noteForDriver: kotlin.String? = null,
    @JsonProperty("otherPersonOrder")
    val otherPersonOrder: AnonymousPassenger? = null,
    @JsonProperty("paymentType")
    val paymentType: PaymentType? = null,
    @JsonProperty("projectCode")
    val projectCode: kotlin.String? = null,
    @JsonProperty("tierId")
    val tierId: kotlin.String? = null,

)
