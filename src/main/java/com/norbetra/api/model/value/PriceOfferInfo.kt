/*
 * Both flags are required, while amount and tariffId default to null.
 */
package com.norbetra.api.model.value

data class PriceOfferInfo(
    val amount: Money? = null,
    val tariffId: String? = null,
    val fixedPrice: Boolean,
    val enabled: Boolean,
)
