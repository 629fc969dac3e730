/*
 * Holds the email of a business's admin.
 */
package com.nornera.api.taxi.value;

public class AdminInfo {
  public String email;

}
