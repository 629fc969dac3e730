/*
 * OrderMsg with a ride id and a Reason: CANCELLED, TIMEDOUT or LOSS.
 */
package com.nornera.api.taxi.push;

public class OrderDownMsg extends OrderMsg {
  public String rideId;
  public Reason reason;

  public enum Reason {CANCELLED, TIMEDOUT, LOSS }
}
