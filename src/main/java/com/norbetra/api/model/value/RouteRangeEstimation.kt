/*
 * Holds min and max BigDecimal amounts alongside ccy, compared by value.
 */
package com.norbetra.api.model.value

import java.math.BigDecimal

data class RouteRangeEstimation(val min: BigDecimal, val max: BigDecimal, val ccy: String)
