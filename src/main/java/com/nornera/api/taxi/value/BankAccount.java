/*
 * Holds a bank account number, holder name and IBAN.
 */
package com.nornera.api.taxi.value;

public class BankAccount {
  public String account;
  public String holderName;
  public String iban;

}
