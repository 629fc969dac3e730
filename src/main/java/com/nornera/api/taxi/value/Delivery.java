/*
 * Sender and recipient names and phones for a delivery, plus a driver note.
 */
package com.nornera.api.taxi.value;

public class Delivery {
  public String senderName;
  public String senderPhone;
  public String recipientName;
  public String recipientPhone;
  public String noteForDriver;
}
