/*
 * Passenger tariff: per-kilometre and per-minute prices, unpaid distance, minimum price and
 * meet-and-greet price.
 */
package com.nornera.api.taxi.value;

/**
 * PAS tariff representation
 */
public class PasTariff {
    public TariffType type;
    public Money priceKm;
    public Money priceMinute;
    public Integer unpaidDistanceKm;
    public Money minimalPrice;
    public Money priceMeetAndGreet;
}
