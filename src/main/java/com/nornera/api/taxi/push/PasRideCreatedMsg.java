package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

/**
 * Same fields as PasPreOrderRideCreatedMsg; receivers distinguish them by class.
 */
public class PasRideCreatedMsg extends PasPushMsg {

  /** id of order */
  public String orderId;

  /** id of ride */
  public String rideId;

  /** driver phone number */
  public String driverPhoneNumber;

}
