/*
 * One quoted price as a Money value; PriceQuotes collects these.
 */
package com.nornera.api.taxi.priceQuotes;

import com.nornera.api.taxi.value.Money;

public class PriceQuote {
  public Money price;
}
