/*
 * OrderMsg naming an offer and a Reason, either NOT_AVAILABLE or SERVING.
 */
package com.nornera.api.taxi.push;

public class OfferDownMsg extends OrderMsg {

  public String offerId;
  public Reason reason;

  public enum Reason {NOT_AVAILABLE, SERVING}
}
