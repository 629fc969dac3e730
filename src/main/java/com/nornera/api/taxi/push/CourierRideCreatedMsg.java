package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

/**
 * Same fields as PasRideCreatedMsg, plus a ride-sharing URL.
 */
public class CourierRideCreatedMsg extends PasPushMsg {

  /** id of order */
  public String orderId;

  /** id of ride */
  public String rideId;

  /** driver phone number */
  public String driverPhoneNumber;

  /** ridesharing URL */
  public String shareUrl;

}
