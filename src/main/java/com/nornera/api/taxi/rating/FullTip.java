/*
 * Holds one tip choice as a percentage, a Money amount and a tag saying which of the three kinds
 * it is.
 */
package com.nornera.api.taxi.rating;

import com.nornera.api.taxi.value.Money;

import java.math.BigDecimal;

public class FullTip {
    public BigDecimal percent;
    public Money amount;
    public TipAmountType amountType;

    public enum TipAmountType {
        FIXED,
        PERCENT,
        CUSTOM
    }
}
