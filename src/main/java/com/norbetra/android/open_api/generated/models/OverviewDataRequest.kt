/*
 * Bundles the inputs of an overview data request, each bound by @JsonProperty to a JSON key of the
 * same name, so renaming a Kotlin property leaves the JSON keys unchanged.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Only orderType must be given when constructing; every other property defaults to null.
 */
data class OverviewDataRequest (

    @JsonProperty("orderType")
    val orderType: OverviewOrderType,

    @JsonProperty("destination")
    val destination: Position? = null,

    @JsonProperty("payerType")
    val payerType: PayerType? = null,

    @JsonProperty("paymentType")
    val paymentType: PaymentType? = null,

    @JsonProperty("pickup")
    val pickup: Position? = null,

    @JsonProperty("preselectedTierId")
    val preselectedTierId: String? = null,

    @JsonProperty("requestedPickupAt")
    val requestedPickupAt: Instant? = null,

    @JsonProperty("selectedSpecialRequests")
    val selectedSpecialRequests: List<String>? = null,

    @JsonProperty("stops")
    val stops: List<StopDefinition>? = null

)
