/*
 * Recipient details, a driver note, recipientPbxForDriver and the next leg of a delivery.
 */
package com.nornera.api.taxi.value;

public class DeliveryInfo {
  public String noteForDriver;
  public String recipientName;
  public String recipientPhone;
  public String recipientPbxForDriver;
  public Leg nextLeg;
}
