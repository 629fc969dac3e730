package com.norbetra.api.model.value

/**
 * @param amount Monetary amount.
 * @param ccy Currency code
 */
data class Money (
    val amount: java.math.BigDecimal,
    val ccy: String,
)
