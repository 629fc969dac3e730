/*
 * Pricing terms: a minimal price, priceKm, priceMinute and priceMeetAndGreet as BigDecimal, and an
 * unpaidDistance that may be null.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;

public class Tariff {

    public String localId;

    public String name;

    /**
     * A String rather than the TariffType enum, so values are not checked against it.
     */
    public String type;

    public String ccy;

    public BigDecimal minimalPrice;

    public BigDecimal priceKm;

    public BigDecimal priceMinute;

    public BigDecimal priceMeetAndGreet;

    public Integer unpaidDistance;

}
