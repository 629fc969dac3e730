package com.nornera.api.taxi.value;

/**
 * Represents parameters sent to DRV API.
 */
public class OfferCreate {
    public String taxiId;
    public int arrivalPeriod;
    public Money estimatedPrice;
    public Tariff tariff;
    /**
     * Primitive, so it defaults to false when it is not set.
     */
    public boolean fixedPrice;
}
