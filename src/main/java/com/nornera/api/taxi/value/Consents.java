/*
 * Marketing consent flags; Boolean, so an unset choice stays null.
 */
package com.nornera.api.taxi.value;

public class Consents {
  public Boolean marketing;
  public Boolean thirdPartyMarketing;
}
