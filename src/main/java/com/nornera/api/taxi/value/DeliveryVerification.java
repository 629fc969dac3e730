/*
 * Holds a verification result as one of the Result strings: OK, INVALID or REFUSED.
 */
package com.nornera.api.taxi.value;

public class DeliveryVerification {

  public class Result {
    public static final String OK = "OK";
    public static final String INVALID = "INVALID";
    public static final String REFUSED = "REFUSED";
  }

  public String result;

}
