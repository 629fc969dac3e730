package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * @property payerProfileId ID of the payer profile that should pay for the ride
 * @property paymentMethodId ID of the payment method used to pay for the ride
 */
@Serializable
data class DeliveryOrderOverviewRequest(
    @JsonProperty("destination")
    val destination: Position,
    @JsonProperty("payerProfileId")
    val payerProfileId: kotlin.String,
    @JsonProperty("paymentMethodId")
    val paymentMethodId: kotlin.String,
    @JsonProperty("pickup")
    val pickup: Position,
)
