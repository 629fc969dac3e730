package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

/**
 * Same fields as PasRideCreatedMsg; only the class tells them apart.
 */
public class PasPreOrderRideCreatedMsg extends PasPushMsg {

  /** id of order */
  public String orderId;

  /** id of ride */
  public String rideId;

  /** driver phone number */
  public String driverPhoneNumber;

}
