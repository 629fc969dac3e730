package com.nornera.api.taxi.coupon;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CouponInfo {

    public static class TimeLimit {
        public List<String> days;
        public Interval time;
    }
    public static class Interval {
        /**
         * Plain Strings; the time format is not checked by this type.
         */
        public String from;
        public String to;
    }

    /** region where coupon can be used */
    public String region;
    public String couponCode;
    public String name;
    /**
     * BigDecimal keeps decimal amounts exact; read it together with currency.
     */
    public BigDecimal amount;
    /** eg RON, USD */
    public String currency;
    public Integer percentageDiscount;
    /** limit of the percentage discount, see {@link #percentageDiscount} */
    public BigDecimal discountLimit;
    /**
     * Boxed counts, so an unset value is null rather than 0.
     */
    public Integer rides;
    public Integer maxRecurrence;
    /** time limit when the coupon can be used */
    public TimeLimit timeLimit;
    public Date expiryDate;
    public String countryCode;
}
