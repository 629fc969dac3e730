/*
 * A postal address split into country, city, street, zip and state.
 */
package com.nornera.api.taxi.value;

public class Address {
  public String country;
  public String city;
  public String street;
  public String zip;
  public String state;
}
