/*
 * Maps one coupon to JSON keys of the same names. Amount, country code, coupon code and currency
 * are required; all other fields default to null, so a coupon may carry any mix of discount limit,
 * expiry, recurrence, percentage, ride count and time limit.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.time.Instant

data class CouponInfo(

    @JsonProperty("amount")
    val amount: BigDecimal,

    @JsonProperty("countryCode")
    val countryCode: String,

    @JsonProperty("couponCode")
    val couponCode: String,

    @JsonProperty("currency")
    val currency: String,

    @JsonProperty("discountLimit")
    val discountLimit: BigDecimal? = null,

    @JsonProperty("expiryDate")
    val expiryDate: Instant? = null,

    @JsonProperty("maxRecurrence")
    val maxRecurrence: Int? = null,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("percentageDiscount")
    val percentageDiscount: Int? = null,

    @JsonProperty("rides")
    val rides: Int? = null,

    @JsonProperty("timeLimit")
    val timeLimit: TimeLimit? = null,

    )
