package com.nornera.api.taxi.value;

/**
 * Represents various amount discounting applied on ride
 */
public class PricingState {
    /**
     * The active discount coupon
     */
    public CouponClaim activeCoupon;
    /**
     * Active referral code
     */
    public Refcode refcode;
}
