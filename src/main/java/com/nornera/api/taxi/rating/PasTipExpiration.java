/*
 * Reports whether tipping has expired, with its period given as text.
 */
package com.nornera.api.taxi.rating;

public class PasTipExpiration {

  public boolean expired;
  public String period;
}
