package com.nornera.api.taxi.value;

import java.util.Date;

public class Offer {
    /**
     * Reason codes for a taxi being down. The downReason field below is a String, not this enum.
     */
    public enum DownReason {
        NOT_AVAILABLE, // taxi is not available (too far, not working)
        SERVING_CLIENT // taxi is serving another client
    }
    public String offerId;
    public String orderId;
    public Date offerAt;
    /**
     * The offer is valid from offerAt until offerTill.
     */
    public Date offerTill;
    public int arrivalPeriod;
    public Date downAt;
    public String downReason;
    public Money estimatedPrice;
    public Money estimatedDiscountedPrice;
    public boolean fixedPrice;
    public EstimateType offerPriceType;
    public TaxiInfo taxiInfo;
    public CarrierInfo carrierInfo;
}
