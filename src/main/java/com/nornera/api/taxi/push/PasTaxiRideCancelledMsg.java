package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

public class PasTaxiRideCancelledMsg extends PasPushMsg {

  /** id of order */
  public String orderId;

  /** id of ride */
  public String rideId;

  /** recreate order possible */
  public boolean interactiveOrderRecreatePossible;

  /**
   * Any string is accepted; interactiveOrderRecreatePossible above defaults to false when absent.
   */
  public String cancelledBy;

  /** name of the other party */
  public String otherPersonName;

}
