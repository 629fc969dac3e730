/*
 * Sends a code to apply, along with the payer it is for.
 */
package com.nornera.api.taxi.v3;

public class ApplyCodeRequest {
  public String code;
  public String payer;
}
