/*
 * OrderMsg adding ride id and driver phone; the assisted and pre-order accepted messages extend
 * it.
 */
package com.nornera.api.taxi.push;

public class AbstractOfferAcceptedMsg extends OrderMsg {
  public String rideId;
  public String driverPhoneNumber;
}
