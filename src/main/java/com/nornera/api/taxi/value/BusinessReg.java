/*
 * Carries company details and a billing address to register a business.
 */
package com.nornera.api.taxi.value;

public class BusinessReg {
  public Address billingAddress;
  public Company company;

}
