/*
 * Request body for overview data in which only the order type is required; every other field is
 * nullable and defaults to null when not given.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Pickup and destination share the Position type, while stops are StopDefinition entries and
 * selected special requests are plain strings.
 */
data class OverviewDataRequest(
    @JsonProperty(value = "orderType")
    val orderType: OverviewOrderType,
    @JsonProperty(value = "destination")
    val destination: Position? = null,
    @JsonProperty(value = "payerType")
    val payerType: PayerType? = null,
    @JsonProperty(value = "paymentType")
    val paymentType: PaymentType? = null,
    @JsonProperty(value = "pickup")
    val pickup: Position? = null,
    @JsonProperty(value = "requestedPickupAt")
    val requestedPickupAt: Instant? = null,
    @JsonProperty(value = "selectedSpecialRequests")
    val selectedSpecialRequests: List<String>? = null,
    @JsonProperty(value = "stops")
    val stops: List<StopDefinition>? = null,
)
