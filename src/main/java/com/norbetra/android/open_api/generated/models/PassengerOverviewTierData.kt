package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

/**
 * Passenger overview
 *
 * @param available Whether the tier is available
 * @param description Tier description
 * @param driverPositions Driver positions
 * @param icon Tier icon
 * @param name Tier name
 * @param orderNowAvailability Whether order now is available for this tier, reason if not
 * @param rideDuration Estimated ride duration
 * @param showTierInfo Whether tier info should be displayed
 * @param tierId Tier ID
 * @param preOrderAvailability Whether pre-order is available for this tier, reason if not
 * @param specialRequestsDisclaimerText Special requests disclaimer text
 * @param arrivalDuration Estimated arrival duration
 * @param ctaTierName CTA tier name
 * @param price Price for the tier; may be null
 * @param promoCodeClaimEligible Whether a promo code can be claimed
 * @param cancellationBanner Cancellation banner
 */
@Serializable
data class PassengerOverviewTierData(
    /** Whether the tier is available */
    @JsonProperty("available")
    override val available: kotlin.Boolean,
    /** Tier description */
    @JsonProperty("description")
    override val description: kotlin.String,
    /** Driver positions */
    @JsonProperty("driverPositions")
    override val driverPositions: kotlin.collections.List<DriverPosition>,
    @JsonProperty("icon")
    override val icon: ThemedIcon,
    /** Tier name */
    @JsonProperty("name")
    override val name: kotlin.String,
    @JsonProperty("orderNowAvailability")
    override val orderNowAvailability: OrderNowAvailability,
    /** Estimated ride duration */
    @JsonProperty("rideDuration")
    override val rideDuration: kotlin.time.Duration,
    /** Whether tier info should be displayed */
    @JsonProperty("showTierInfo")
    override val showTierInfo: kotlin.Boolean,
    /** Tier ID */
    @JsonProperty("tierId")
    override val tierId: kotlin.String,
    @JsonProperty("preOrderAvailability")
    val preOrderAvailability: PreOrderAvailability,
    /** Special requests disclaimer text */
    @JsonProperty("specialRequestsDisclaimerText")
    val specialRequestsDisclaimerText: CtaCapableText,
    /** Estimated arrival duration */
    @JsonProperty("arrivalDuration")
    override val arrivalDuration: kotlin.time.Duration? = null,
    /** CTA tier name */
    @JsonProperty("ctaTierName")
    override val ctaTierName: kotlin.String? = null,
    /** Price for the tier; may be null */
    @JsonProperty("price")
    override val price: OverviewPriceBase? = null,
    /** Whether a promo code can be claimed */
    @JsonProperty("promoCodeClaimEligible")
    override val promoCodeClaimEligible: kotlin.Boolean? = null,
    @JsonProperty("cancellationBanner")
    val cancellationBanner: Banner? = null,
) : OverviewTierData
