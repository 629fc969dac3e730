/*
 * Immutable coupon description with a fixed amount in a currency and a coupon code. Expiry, usage
 * counts, region, time window, discount cap and percentage discount are optional.
 */
package com.norbetra.api.model.coupon

import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime

data class CouponInfo(

    val name: String? = null,

    val countryCode: String,

    val amount: BigDecimal,

    val currency: String,

    val couponCode: String,

    val expiryDate: Instant? = null,

    val maxRecurrence: Int? = null,

    val rides: Int? = null,

    val region: String? = null,

    val timeLimit: TimeLimit? = null,

    val discountLimit: BigDecimal? = null,

    val percentageDiscount: Int? = null,

    ) {

  /**
   * Pairs the listed weekdays with one daily window running from one local time to another.
   */
  data class TimeLimit(val days: List<DayOfWeek>, val time: Interval)

  data class Interval(val from: LocalTime, val to: LocalTime)

}
