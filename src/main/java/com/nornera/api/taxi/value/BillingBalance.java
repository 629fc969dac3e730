/*
 * Sums up a balance: ride earnings and their blocked part, payout ride counts, credits and their
 * Money value.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;

public class BillingBalance {
  public Money rideEarnings;
  public Money blockedRideEarnings;
  public int payoutRideCount;
  /**
   * BigDecimal, so this count can be fractional, unlike the int payoutRideCount.
   */
  public BigDecimal payoutBonusRideCount;
  public BigDecimal credits;
  public Money creditsValue;

}
