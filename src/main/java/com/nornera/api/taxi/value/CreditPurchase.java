/*
 * Holds the Money amount of a credit purchase.
 */
package com.nornera.api.taxi.value;

public class CreditPurchase {

  public Money amount;
}
