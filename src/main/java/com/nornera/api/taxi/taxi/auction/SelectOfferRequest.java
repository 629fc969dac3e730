/*
 * Carries just the id of the offer being chosen.
 */
package com.nornera.api.taxi.taxi.auction;

public class SelectOfferRequest {
  public String offerId;
}
