/*
 * Holds a reply that may carry a modal notification and an order prefill, each under the same JSON
 * key for both serializers.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty JSON object decodes to an instance with nothing set.
 */
@Serializable
public data class CancelOngoingTaxiRideResponse(

    @JsonProperty("modal")
    @SerialName(value = "modal") val modal: NotificationModal? = null,

    @JsonProperty("prefillableOrder")
    @SerialName(value = "prefillableOrder") val prefillableOrder: TaxiOrderPrefill? = null

)
