/*
 * Minimum and maximum price as Money, plus an arrival period that may be null.
 */
package com.nornera.api.taxi.value;

public class RideOfferEstimate {

    public Money minPrice;
    public Money maxPrice;
    public Integer arrivalPeriod;
}
