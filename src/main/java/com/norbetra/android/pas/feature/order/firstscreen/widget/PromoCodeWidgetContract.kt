package com.norbetra.android.pas.feature.order.firstscreen.widget

import com.norbetra.android.pas.feature.order.promocode.PromoCodeTitle

import kotlinx.coroutines.flow.StateFlow

/**
 * Only a StateFlow is exposed, so collectors always receive a current title on subscription.
 */
internal interface PromoCodeWidgetContract {
    /**
     * Flow containing promo code title to display.
     */
    val promoCodeFlow: StateFlow<PromoCodeTitle>
}
