/*
 * Immutable tariff with per-km, per-minute and meet-and-greet BigDecimal prices plus ccy;
 * minimalPrice, unpaidDistance and type default to null.
 */
package com.norbetra.api.model.value

import java.math.BigDecimal

data class Tariff(
    val localId: String,
    val name: String,
    val priceKm: BigDecimal,
    val priceMinute: BigDecimal,
    val priceMeetAndGreet: BigDecimal,
    val minimalPrice: BigDecimal? = null,
    val ccy: String,
    val unpaidDistance: Int? = null,
    val type: String? = null
)
