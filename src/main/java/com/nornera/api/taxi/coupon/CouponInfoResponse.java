/*
 * Wraps a list of CouponInfo entries as its only field.
 */
package com.nornera.api.taxi.coupon;

import java.util.List;

public class CouponInfoResponse {
    public List<CouponInfo> coupons;
}
