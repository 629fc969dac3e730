/*
 * Describes one tier offered in an overview, as a delivery or passenger variant that Jackson
 * chooses from the "type" property. Both variants expose the getters declared here, so code can
 * read name, price, durations and availability without knowing the variant. Arrival duration, CTA
 * name, price and promo eligibility may be null; the other members are not nullable.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlin.time.Duration

import kotlinx.serialization.Serializable

/**
 * OverviewTierData
 */
@Serializable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    visible = false,
    property = "type",
)
/**
 * Jackson maps "DeliveryOverviewTierData" or "PassengerOverviewTierData" to its class; any other
 * "type" text has no class to map to.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "DeliveryOverviewTierData", value = DeliveryOverviewTierData::class),
    JsonSubTypes.Type(name = "PassengerOverviewTierData", value = PassengerOverviewTierData::class)
)
sealed interface OverviewTierData {
    @get: JsonProperty("arrivalDuration")
    val arrivalDuration: Duration?

    @get: JsonProperty("available")
    val available: kotlin.Boolean

    @get: JsonProperty("ctaTierName")
    val ctaTierName: kotlin.String?

    @get: JsonProperty("description")
    val description: kotlin.String

    @get: JsonProperty("driverPositions")
    val driverPositions: kotlin.collections.List<DriverPosition>

    @get: JsonProperty("icon")
    val icon: ThemedIcon

    @get: JsonProperty("name")
    val name: kotlin.String

    /**
     * Values: UNKNOWN,AVAILABLE,NOT_AVAILABLE,HIDDEN
     */
    @get: JsonProperty("orderNowAvailability")
    val orderNowAvailability: OrderNowAvailability

    @get: JsonProperty("price")
    /**
     * When present, this is decoded through OverviewPriceBase's own "type" property into one of
     * its variants.
     */
    val price: OverviewPriceBase?

    @get: JsonProperty("promoCodeClaimEligible")
    val promoCodeClaimEligible: kotlin.Boolean?

    @get: JsonProperty("rideDuration")
    val rideDuration: Duration

    @get: JsonProperty("showTierInfo")
    val showTierInfo: kotlin.Boolean

    @get: JsonProperty("tierId")
    val tierId: kotlin.String
}
