/*
 * Lists the app states, from idle through broadcast, ride and rating.
 */
package com.nornera.api.taxi.value;

public enum AppState {
  IDLE,
  BROADCAST,
  LEGACY_NORBETRA_BROADCAST,
  IN_RIDE,
  RATING
}
