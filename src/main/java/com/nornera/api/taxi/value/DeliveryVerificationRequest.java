/*
 * Sends the code used to verify a delivery.
 */
package com.nornera.api.taxi.value;

public class DeliveryVerificationRequest {
  public String code;

}
