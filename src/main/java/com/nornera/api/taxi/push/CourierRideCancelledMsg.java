package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

/**
 * Carries ids and a link only, with no ride id, unlike CourierRideCreatedMsg.
 */
public class CourierRideCancelledMsg extends PasPushMsg {

  /** id of order */
  public String orderId;

  /** ridesharing URL */
  public String shareUrl;

}
