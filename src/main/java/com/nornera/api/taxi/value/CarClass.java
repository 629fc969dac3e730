/*
 * Lists car classes: economy, premium and standard.
 */
package com.nornera.api.taxi.value;

public enum CarClass {
  ECONOMY,
  PREMIUM,
  STANDARD
}
