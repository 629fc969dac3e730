/*
 * Reports a click on a promo stripe as one analytics event, sending the promo kind as a readable
 * label under the type key.
 */
package com.norbetra.android.pas.ride.promo

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.PromoRowDefaults

internal object PromoAnalytics {

    private const val ON_PROMO_STRIPE_CLICKED = "onPromoStripe"
    private const val TYPE_KEY = "type"
    private const val CHANGE_ROUTE = "change route"
    private const val SAFETY = "safety"

    fun onPromoClicked(type: PromoRowDefaults) {
        CoreAnalytics.event(
            event = ON_PROMO_STRIPE_CLICKED,
            params = mapOf(
                TYPE_KEY to when (type) {
                    PromoRowDefaults.AppFeature -> CHANGE_ROUTE
                    PromoRowDefaults.SafetyInfo -> SAFETY
                }
            )
        )
    }
}
