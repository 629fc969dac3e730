/*
 * Immutable coupon claim: amount and currency, optional percentage discount and cap, usage counts
 * and an optional weekday time window; nullable fields default to null, so callers may omit them.
 */
package com.norbetra.api.model.value

import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalTime

data class CouponClaim(
    val name: String? = null,
    val countryCode: String,
    val amount: BigDecimal,
    val currency: String,
    val couponCode: String,
    val applicationId: String,
    val claimDate: Long? = null,
    val expiryDate: Long? = null,
    val executed: Boolean,
    val maxRecurrence: Int? = null,
    val rides: Int? = null,
    val region: String? = null,
    val timeLimit: TimeLimit? = null,
    val applicable: Boolean,
    val discountLimit: BigDecimal? = null,
    val percentageDiscount: Int? = null
) {
    /**
     * Limits the claim to the listed weekdays within one daily interval.
     */
    data class TimeLimit(val days: List<DayOfWeek>, val time: Interval)
    /**
     * Both bounds are times of day, without date or zone.
     */
    data class Interval(val from: LocalTime, val to: LocalTime)
}
