/*
 * Data holder that groups a user's name, phone number, company and billing address with a nested
 * DriverPatch, all as public, nullable fields.
 */
package com.nornera.api.taxi.value2;

import com.nornera.api.taxi.value.Address;
import com.nornera.api.taxi.value.Company;

public class UserDriverPatch {
  public String firstName;
  public String surName;
  public String phoneNumber;
  public Company company;
  public Address billingAddress;
  public DriverPatch driver;
}
