/*
 * Jackson-mapped data class bundling what a rating screen needs: driver, feedback options, tip
 * info, title and a validity Duration.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class RatingInfo(
    @field:JsonProperty("digitalWalletPayment") val digitalWalletPayment: Boolean,
    @field:JsonProperty("driver") val driver: RatingDriverProfile,
    @field:JsonProperty("feedbackOptions") val feedbackOptions: RatingIndicationOptions,
    @field:JsonProperty("tipInfo") val tipInfo: PasTipInfo,
    @field:JsonProperty("title") val title: String,
    @field:JsonProperty("validFor") val validFor: Duration,
    @field:JsonProperty("basicPayments") val basicPayments: List<RidePayment>? = null,
    @field:JsonProperty("ridePrice") val ridePrice: RidePriceInfo? = null,
)
