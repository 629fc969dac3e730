/*
 * Shows the offering taxi's name, decimal rating, image URL and car.
 */
package com.nornera.api.taxi.taxi.auction;

import com.nornera.api.taxi.PasCar;

import java.math.BigDecimal;

public class PasOfferTaxiInfo {
    public String name;
    public BigDecimal rating;
    public String imageUrl;
    public PasCar car;
}
