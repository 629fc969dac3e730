/*
 * Driver payout summary: a list of payout periods, each with its earnings split into total, cash
 * and in-app amounts, and a list of bonus levels keyed by ride counts.
 */
package com.nornera.api.taxi.driver;

import com.nornera.api.taxi.value.Money;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PayoutsInfo {
    public List<PayoutInfo> payouts;
    public List<BonusLevel> bonusLevels;

    public static class BonusLevel {
        public int fromRides;
        /**
         * Boxed Integer, so the upper bound can be null, while fromRides is a primitive that
         * defaults to 0.
         */
        public Integer toRides;
        public BigDecimal feePercentage;
    }

    public static class PayoutInfo {
        public Date startAt;
        public Date endAt;
        public BigDecimal bonusRides;
        public Money totalEarnings;
        public Money cashEarnings;
        public Money inAppEarnings;
    }
}
