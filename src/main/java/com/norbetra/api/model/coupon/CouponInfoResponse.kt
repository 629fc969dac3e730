/*
 * Wraps a list of coupon descriptions in a single response object.
 */
package com.norbetra.api.model.coupon

data class CouponInfoResponse(val coupons: List<CouponInfo>)
