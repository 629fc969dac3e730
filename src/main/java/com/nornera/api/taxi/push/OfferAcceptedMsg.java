/*
 * PushMsg pairing an offer id with a Ride entity in rideInfo.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.entity.Ride;

public class OfferAcceptedMsg extends PushMsg {

  public String offerId;
  public Ride rideInfo;
}
