/*
 * Wraps a list of PriceQuote objects; the list itself may be null.
 */
package com.nornera.api.taxi.priceQuotes;

import java.util.List;

public class PriceQuotes {
  public List<PriceQuote> priceQuotes;
}
