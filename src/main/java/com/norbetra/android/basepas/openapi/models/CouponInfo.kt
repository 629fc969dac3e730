/*
 * Describes one coupon bound from JSON by Jackson: countryCode, amount, currency and couponCode
 * have no defaults, while the other eight properties default to null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.time.Instant

/**
 * The amount and discountLimit properties use BigDecimal, so money values keep their exact decimal
 * digits, while percentageDiscount, rides and maxRecurrence are whole numbers.
 */
data class CouponInfo(

    @JsonProperty("countryCode")
    val countryCode: String,

    @JsonProperty("amount")
    val amount: BigDecimal,

    @JsonProperty("currency")
    val currency: String,

    @JsonProperty("couponCode")
    val couponCode: String,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("expiryDate")
    val expiryDate: Instant? = null,

    @JsonProperty("maxRecurrence")
    val maxRecurrence: Int? = null,

    @JsonProperty("rides")
    val rides: Int? = null,

    @JsonProperty("region")
    val region: String? = null,

    @JsonProperty("timeLimit")
    val timeLimit: TimeLimit? = null,

    @JsonProperty("discountLimit")
    val discountLimit: BigDecimal? = null,

    @JsonProperty("percentageDiscount")
    val percentageDiscount: Int? = null

)
