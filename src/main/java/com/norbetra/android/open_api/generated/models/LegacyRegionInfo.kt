package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Every field without a default must be present to decode, though the lists may be empty. Payment
 * methods and payer profiles are plain strings, so values the app does not recognise still decode.
 * The nullable fields default to null, so payloads without them still decode.
 */
@Serializable

data class LegacyRegionInfo(

    @get:JsonProperty(value = "availability", required = true) val availability: RegionInfoAvailability,

    /* Available payment methods in this region */
    @get:JsonProperty(value = "availablePaymentMethods", required = true) val availablePaymentMethods: List<kotlin.String>,

    /* Offered payer profile options */
    @get:JsonProperty(value = "payerProfiles", required = true) val payerProfiles: List<kotlin.String>,

    @get:JsonProperty(value = "preOrder", required = true) val preOrder: PreOrder,

    /* Whether to require order canceled survey */
    @get:JsonProperty(value = "requireOrderCanceledSurvey", required = true) val requireOrderCanceledSurvey: kotlin.Boolean,

    /* Min pre-order interval for short DrivePlan. */
    @get:JsonProperty(value = "shortPreOrderInterval", required = true) val shortPreOrderInterval: kotlin.Int,

    /* Time zone of the region. */
    @get:JsonProperty(value = "timeZone", required = true) val timeZone: kotlin.String,

    /* Currency code of the region. */
    @get:JsonProperty(value = "ccy") val ccy: kotlin.String? = null,
    @get:JsonProperty(value = "couponRegion") val couponRegion: kotlin.String? = null,

    @get:JsonProperty(value = "coverageRegion") val coverageRegion: kotlin.String? = null,

    /* Fee region identifier */
    @get:JsonProperty(value = "feeRegion") val feeRegion: kotlin.String? = null,
    @get:JsonProperty(value = "pickUpPlaces") val pickUpPlaces: List<PickUpPlace>? = null,
)
