/*
 * Gives a carrier's display name and the UUID of its logo.
 */
package com.nornera.api.taxi.value;

public class CarrierInfo {
  public String displayName;
  public String logoUuid;
}
