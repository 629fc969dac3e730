/*
 * Carries the data for rating a ride (driver, feedback options, tip details, payment flags and an
 * optional price), readable by both Jackson and kotlinx.serialization under the same JSON keys.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable


/**
 * Only basicPayments and ridePrice may be missing from input, and both then default to null;
 * kotlinx.serialization reads and writes validFor as an ISO-8601 duration string.
 */
@Serializable

data class RatingInfo (

    @JsonProperty("digitalWalletPayment")
    val digitalWalletPayment: Boolean,

    @JsonProperty("driver")
    val driver: RatingDriverProfile,

    @JsonProperty("feedbackOptions")
    val feedbackOptions: RatingIndicationOptions,

    @JsonProperty("hasBusinessProfile")
    val hasBusinessProfile: Boolean,

    @JsonProperty("tipInfo")
    val tipInfo: PasTipInfo,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("validFor")
    val validFor: kotlin.time.Duration,

    @JsonProperty("basicPayments")
    val basicPayments: List<RidePayment>? = null,

    @JsonProperty("ridePrice")
    val ridePrice: RidePriceInfo? = null

)
