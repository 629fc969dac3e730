/*
 * Ordering parameters: coupons, availability, payment methods, pre-order availability and
 * configuration, and points of interest.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class OrderParams {
    /**
     * Values named for availability; the field itself is a plain String and accepts any text.
     */
    public static final String COVERAGE_FULL = "FULL";
    public static final String COVERAGE_PLANNED = "PLANNED";
    public static final String COVERAGE_IN_COUNTRY = "IN_COUNTRY";
    public static final String COVERAGE_NA = "NA";

    public List<CouponClaim> coupons;
    public String availability;
    public String[] availablePaymentMethods;
    public PreOrderAvailability preOrderAvailability;
    public PreOrderConfig preOrder;
    public List<Poi> pois;

}
