/*
 * Plain data holder with public fields for a driver's patchable settings; the Boolean is boxed, so
 * it can be left null.
 */
package com.nornera.api.taxi.value2;

public class DriverPatch {
  public String[] tariffsLayout;
  public Boolean receiptForward;
}
