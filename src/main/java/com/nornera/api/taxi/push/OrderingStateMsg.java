/*
 * OrderMsg reporting broadcast state: a flag, end and broadcast-till Dates, taxi counts and
 * BroadcastInfo.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.BroadcastInfo;
import com.nornera.api.taxi.value.OrderTaxiCounts;

import java.util.Date;

public class OrderingStateMsg extends OrderMsg {

  /**
   * Primitive, so false unless set, while the Date fields may be null.
   */
  public boolean broadcasting;
  public Date endAt;
  public Date broadcastTill;
  public OrderTaxiCounts taxiCounts;
  public BroadcastInfo broadcast;
}
