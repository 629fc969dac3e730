/*
 * Describes one delivery tier that Jackson maps to and from JSON, binding each property to the key
 * named in its annotation; seven properties have no default, and the five nullable ones default to
 * null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because the nullable properties come last and default to null, an instance built in code may
 * omit them; priceOffer and driverPositions hold nested model types, not strings.
 */
data class DeliveryTierOverviewData(
    @field:JsonProperty("available")
    val available: kotlin.Boolean,

    @field:JsonProperty("confirmationTitle")
    val confirmationTitle: kotlin.String,

    @field:JsonProperty("description")
    val description: kotlin.String,

    @field:JsonProperty("icon")
    val icon: kotlin.String,

    @field:JsonProperty("name")
    val name: kotlin.String,

    @field:JsonProperty("priceOffer")
    val priceOffer: PriceOffer,

    @field:JsonProperty("tierId")
    val tierId: kotlin.String,

    @field:JsonProperty("confirmationSubtitle")
    val confirmationSubtitle: kotlin.String? = null,

    @field:JsonProperty("deliveryDetails")
    val deliveryDetails: kotlin.collections.List<kotlin.String>? = null,

    @field:JsonProperty("destinationArrivalEstimate")
    val destinationArrivalEstimate: kotlin.String? = null,

    @field:JsonProperty("driverPositions")
    val driverPositions: kotlin.collections.List<DriverPosition>? = null,

    @field:JsonProperty("pickupArrivalEstimate")
    val pickupArrivalEstimate: kotlin.String? = null
) {

}
