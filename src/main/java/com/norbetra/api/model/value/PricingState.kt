/*
 * Pairs a required refcode with an optional coupon claim, null by default.
 */
package com.norbetra.api.model.value

data class PricingState(
    val refcode: Refcode,
    val activeCoupon: CouponClaim? = null,
)
