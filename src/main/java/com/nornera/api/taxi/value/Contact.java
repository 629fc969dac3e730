/*
 * A person's name and phone number.
 */
package com.nornera.api.taxi.value;

public class Contact {
  public String name;
  public String phoneNumber;
}
