/*
 * Holds one delivery tier's overview data as an immutable value, with each property bound to its
 * JSON key through Jackson's @JsonProperty and the class also marked for kotlinx serialization.
 * Thirteen properties implement the OverviewTierData interface, while confirmationTitle,
 * confirmationSubtitle and deliveryDetails are additions that only this type carries.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

/**
 * The eleven required parameters come first and the five nullable ones default to null, so a
 * constructor call that omits, for example, price and deliveryDetails leaves both null.
 */
@Serializable
data class DeliveryOverviewTierData (

    @JsonProperty("available")
    override val available : kotlin.Boolean,

    @JsonProperty("description")
    override val description : kotlin.String,

    @JsonProperty("driverPositions")
    override val driverPositions : kotlin.collections.List<DriverPosition>,

    @JsonProperty("icon")
    override val icon : ThemedIcon,

    @JsonProperty("name")
    override val name : kotlin.String,

    @JsonProperty("orderNowAvailability")
    override val orderNowAvailability : OrderNowAvailability,

    @JsonProperty("rideDuration")
    override val rideDuration : kotlin.time.Duration,

    @JsonProperty("showTierInfo")
    override val showTierInfo : kotlin.Boolean,

    @JsonProperty("tierId")
    override val tierId : kotlin.String,

    @JsonProperty("confirmationTitle")
    val confirmationTitle : kotlin.String,

    @JsonProperty("arrivalDuration")
    override val arrivalDuration : kotlin.time.Duration? = null,

    @JsonProperty("ctaTierName")
    override val ctaTierName : kotlin.String? = null,

    @JsonProperty("price")
    override val price : OverviewPriceBase? = null,

    @JsonProperty("promoCodeClaimEligible")
    override val promoCodeClaimEligible : kotlin.Boolean? = null,

    @JsonProperty("confirmationSubtitle")
    val confirmationSubtitle : kotlin.String? = null,

    @JsonProperty("deliveryDetails")
    val deliveryDetails : kotlin.collections.List<kotlin.String>? = null

) : OverviewTierData
