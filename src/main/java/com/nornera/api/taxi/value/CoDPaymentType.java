/*
 * Holds two payment-type strings, cash and external app, as constants.
 */
package com.nornera.api.taxi.value;

public class CoDPaymentType {

  public static final String COD_PAYMENT_TYPE_CASH = "CASH";
  public static final String COD_PAYMENT_TYPE_EXTERNAL_APP = "EXTERNAL_APP";

}
