/*
 * Price offer with amount, tariff id, fixed-price flag and enabled flag.
 */
package com.nornera.api.taxi.value;

public class PriceOfferInfo {
    public Money amount;
    public String tariffId;
    public boolean fixedPrice;
    public boolean enabled;
}
