/*
 * Minimum and maximum as BigDecimal, with a currency code string.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;

public class RouteRangeEstimation {

    public BigDecimal min;
    public BigDecimal max;
    public String ccy;
}
