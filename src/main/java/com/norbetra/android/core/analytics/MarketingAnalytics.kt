/*
 * Sends shopping events to Firebase through CoreAnalytics, and sends purchases to Facebook as
 * well.
 */
package com.norbetra.android.core.analytics

import android.os.Bundle
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal
import java.math.RoundingMode

object MarketingAnalytics {


    fun logAddToCard() {
        CoreAnalytics.event("add_to_cart")
    }

    fun logPurchase(money: Money?) {
        val params = Bundle().apply {
            // If money is null, the purchase is sent with an empty bundle.
            money?.let {
                putFloat("value", it.amount.formatPrice())
                putString("currency", it.ccy)
            }
        }

        CoreAnalytics.event("purchase", params)

        FacebookAnalytics.logPurchase(money)
    }

    /**
     * Format price to decimal with scale 2 and round it half-up
     */
    private fun BigDecimal.formatPrice(): Float {
        // For example, 12.345 rounds to 12.35 before the Float conversion.
        return setScale(2, RoundingMode.HALF_UP).toFloat()
    }
}
