/*
 * Describes one offer on an order, which it links to through orderId. It gives the offering taxi,
 * its tariff, the estimated full and discounted prices with their estimate type, eco and active
 * flags, and an arrival estimate as text.
 */
package com.nornera.api.taxi.taxi.auction;

import com.nornera.api.taxi.value.EstimateType;
import com.nornera.api.taxi.value.Money;
import com.nornera.api.taxi.value.PasTariff;

import java.util.Date;

public class PasOffer {
    public String offerId;
    public String orderId;
    public Date offerAt;
    public PasOfferTaxiInfo taxiInfo;
    public PasTariff tariff;
    public Money estimatedPrice;
    public Money estimatedDiscountedPrice;
    public EstimateType estimateType;
    public boolean ecoFriendly;
    public boolean active;
    public String arrivalEstimate;
}
