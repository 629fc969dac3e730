/*
 * Collect-on-delivery data: price and paymentReference are required, while the deprecated amount
 * and id default to null.
 */
package com.norbetra.api.model

import com.norbetra.api.model.value.Money

data class CollectOnDelivery(@Deprecated("use price") val amount: Money? = null,
                             @Deprecated("use paymentReference") val id: String? = null,
                             val price: Money,
                             val paymentReference: String)
