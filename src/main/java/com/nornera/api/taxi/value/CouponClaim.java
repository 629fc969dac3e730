/*
 * Describes a claimed coupon: code, ride count, region and country, amount or percentage discount
 * with a limit and currency, expiry and claim times, flags, and a time limit.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;
import java.util.List;

public class CouponClaim {
    public String name;
    public String couponCode;
    public Integer rides;
    public String region;
    public String countryCode;
    public BigDecimal amount;
    public BigDecimal discountLimit;
    public String currency;
    /**
     * Expiry and claim times are Long values, not Dates like elsewhere.
     */
    public Long expiryDate;
    public Long claimDate;
    public boolean executed;
    public boolean applicable;
    public String applicationId;
    public Integer percentageDiscount;
    public TimeLimit timeLimit;
    public Integer maxRecurrence;


    /**
     * Pairs a list of day strings with a from/to interval, both kept as strings.
     */
    public static class TimeLimit {
        public List<String> days;
        public Interval time;

    }

    public static class Interval {
        public String from;
        public String to;
    }
}
