/*
 * Mutable holder for a code string, a flag saying whether it can change, and two coupons that
 * share one nested shape.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;

public class Refcode {

    public String refcode;

    public boolean canChange;

    public Coupon reward;

    public Coupon coupon;

    /**
     * Static nested, so it can be built without a Refcode; its boxed fields may be null.
     */
    public static class Coupon {

        public Integer validity;

        public Integer claimTTL;

        public BigDecimal amount;

        public String currency;
    }
}
