package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Overview of one delivery tier as sent by the API. The first eight properties have no default and
 * must be present. The last seven default to null, so a missing key and an explicit null read the
 * same. Jackson takes JSON names from the annotations and kotlinx.serialization from the property
 * names, so renaming a property changes only the kotlinx name.
 */
@Serializable
data class DeliveryTierOverviewData(
    /**
     * Whether the tier is available.
     */
    @field:JsonProperty("available") val available: kotlin.Boolean,
    /**
     * The text shown in the delivery confirmation title for this tier.
     */
    @field:JsonProperty("confirmationTitle") val confirmationTitle: kotlin.String,
    /**
     * The description of the delivery tier.
     */
    @field:JsonProperty("description") val description: kotlin.String,
    /**
     * The icon key of the delivery tier.
     */
    @field:JsonProperty("icon") val icon: kotlin.String,
    /**
     * The display name of the delivery tier.
     */
    @field:JsonProperty("name") val name: kotlin.String,
    /**
     * The price offer for this tier.
     */
    @field:JsonProperty("priceOffer") val priceOffer: PriceOffer,
    /**
     * Whether the tier info is shown to the user.
     */
    @field:JsonProperty("showTierInfo") val showTierInfo: kotlin.Boolean,
    /**
     * The identifier of the delivery tier.
     */
    @field:JsonProperty("tierId") val tierId: kotlin.String,
    /**
     * Optional subtitle shown in the delivery confirmation under the title.
     */
    @field:JsonProperty("confirmationSubtitle") val confirmationSubtitle: kotlin.String? = null,
    /**
     * Detailed lines describing the delivery for this tier.
     */
    @field:JsonProperty("deliveryDetails") val deliveryDetails: kotlin.collections.List<kotlin.String>? = null,
    /**
     * Description of when the delivery would arrive to the destination.
     */
    @field:JsonProperty("destinationArrivalEstimate") val destinationArrivalEstimate: kotlin.String? = null,
    @field:JsonProperty("driverPositions") val driverPositions: kotlin.collections.List<DriverPosition>? = null,
    /**
     * Description of when would the driver arrive to the pickup location.
     */
    @field:JsonProperty("pickupArrivalEstimate") val pickupArrivalEstimate: kotlin.String? = null,
    /**
     * Whether the user can use a promo code for this tier
     */
    @field:JsonProperty("promoCodeClaimEligible") val promoCodeClaimEligible: kotlin.Boolean? = null,
    @field:JsonProperty("promoCodeValidUntil") val promoCodeValidUntil: @Contextual LocalDate? = null
) {

}
