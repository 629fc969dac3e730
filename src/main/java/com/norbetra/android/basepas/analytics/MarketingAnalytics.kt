/*
 * Sends marketing events through CoreAnalytics, and for purchases and courier orders also through
 * FacebookAnalytics, with the amount and currency attached when a Money is given. A null Money
 * still sends the event, with an empty bundle.
 */
package com.norbetra.android.basepas.analytics

import android.os.Bundle
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.pas_open_api.models.Money
import java.math.BigDecimal
import java.math.RoundingMode

object MarketingAnalytics {
    fun logAddPaymentInfo() {
        CoreAnalytics.event("add_payment_info")
    }

    fun logAddToCard() {
        CoreAnalytics.event("add_to_cart")
    }

    fun logPurchase(money: Money?) {
        val bundle = Bundle()
        if (money !== null) {
            bundle.putFloat("value", formatPrice(money.amount))
            bundle.putString("currency", money.ccy)
        }
        CoreAnalytics.event("purchase", bundle)
        FacebookAnalytics.logPurchase(money)
    }

    fun courierShipmentOrderCreated(money: Money?) {
        val bundle = Bundle()
        if (money !== null) {
            bundle.putFloat("value", formatPrice(money.amount))
            bundle.putString("currency", money.ccy)
        }
        CoreAnalytics.event("courierShipmentOrderCreated", bundle)

        // Facebook gets its own bundle holding the same value and currency as the one above.
        val facebookBundle = Bundle()
        if (money !== null) {
            facebookBundle.putFloat("value", formatPrice(money.amount))
            facebookBundle.putString("currency", money.ccy)
        }
        FacebookAnalytics.event("courierShipmentOrderCreated", facebookBundle)
    }

    /**
     * Rounds to two decimals half up before turning the value into a float, so 12.345 becomes
     * 12.35, though the float may not hold that decimal exactly.
     */
    private fun formatPrice(amount: BigDecimal) =
        amount.setScale(2, RoundingMode.HALF_UP).toFloat()
}
