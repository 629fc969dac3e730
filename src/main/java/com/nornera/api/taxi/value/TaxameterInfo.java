/*
 * Taxameter reading: a BigDecimal price with a separate currency string, a discounted Money
 * estimate, distance, position, timestamp and counters.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;
import java.util.Date;

public class TaxameterInfo {

    public BigDecimal price;
    public Money estimatedDiscountedPrice;
    public String currency;
    public int distance;
    public Position position;
    public Date timestamp;
    public TaxameterCounting counting;
}
