/*
 * Groups balance figures; credits and bonus ride count are BigDecimal, while payout ride count is
 * Int.
 */
package com.norbetra.api.model.value

import java.math.BigDecimal

data class BillingBalance(
    val credits: BigDecimal,
    val creditsValue: Money,
    val rideEarnings: Money,
    val blockedRideEarnings: Money,
    val payoutRideCount: Int,
    val payoutBonusRideCount: BigDecimal,
)
