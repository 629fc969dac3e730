package com.nornera.api.taxi.value;

import java.math.BigDecimal;

/**
 * Amount structure Currency-Amount pair
 */
public class Money {
    /* Amount value */
    public BigDecimal amount;
    /* ISO4217 currency notation*/
    public String ccy;
}
