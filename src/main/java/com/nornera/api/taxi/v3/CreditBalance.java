/*
 * Gives one payer's credit balance and the date it is valid until.
 */
package com.nornera.api.taxi.v3;

import com.nornera.api.taxi.value.Money;

import java.util.Date;

public class CreditBalance {
  public String payer;
  public Money balance;
  public Date validUntil;
}
