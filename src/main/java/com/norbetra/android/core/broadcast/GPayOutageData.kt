/*
 * Immutable value joining an order id, a price, an optional selected offer and the
 * paymentEligibleUntil instant.
 */
package com.norbetra.android.core.broadcast

import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TaxiOffer
import kotlin.time.Instant

data class GPayOutageData(
    val orderId: String,
    val price: Money,
    val selectedOffer: TaxiOffer?,
    val paymentEligibleUntil: Instant
)
