/*
 * Pairs a ride price with an optional pre-discount price, which defaults to null.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.Money

data class RidePrice(
        val price: Money,
        val priceBeforeDiscount: Money? = null
)
