/*
 * Inputs for a price request, of kind TAXI or DELIVERY_SPREAD.
 */
package com.nornera.api.taxi.priceQuotes;

import com.nornera.api.taxi.value.Coordinates;

public class PriceParameters {

  public Kind kind;
  public int distance;
  public int arrivalDistance;
  /**
   * Boxed, so these two can be null, unlike the int distances that default to 0.
   */
  public Integer rideDuration;
  public Integer dropOffCount;
  public String driverId;
  public Coordinates pickup;
  public enum Kind {
    TAXI,
    DELIVERY_SPREAD,
  }

}
