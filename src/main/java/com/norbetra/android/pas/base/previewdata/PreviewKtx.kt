/*
 * Builds Money from an Int through Long and BigDecimal, defaulting to CZK.
 */
package com.norbetra.android.pas.base.previewdata

import com.norbetra.android.pas_open_api.models.Money
import java.math.BigDecimal

fun Int.toMoney(ccy: String = "CZK"): Money = Money(BigDecimal.valueOf(this.toLong()), ccy)
