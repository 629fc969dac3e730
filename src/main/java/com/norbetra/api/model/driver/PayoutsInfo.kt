/*
 * Groups a list of payout periods with a list of bonus levels. Each period has three optional
 * Money amounts, start and end instants, and a BigDecimal bonus ride count.
 */
package com.norbetra.api.model.driver

import com.norbetra.api.model.value.Money
import java.math.BigDecimal
import java.time.Instant

data class PayoutsInfo(
    val payouts: List<PayoutInfo>,
    val bonusLevels: List<BonusLevel>
) {
    data class PayoutInfo(
        val cashEarnings: Money? = null,
        val inAppEarnings: Money? = null,
        val totalEarnings: Money? = null,
        val startAt: Instant,
        val endAt: Instant,
        val bonusRides: BigDecimal
    )

    /**
     * Only toRides is optional; fromRides and feePercentage must always be supplied.
     */
    data class BonusLevel(
        val fromRides: Int,
        val toRides: Int? = null,
        val feePercentage: BigDecimal
    )
}
