package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.promocode.ShownPromoCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Applies every collected shown promo code to the tier state.
 */
internal suspend inline fun CoroutineScope.collectShownPromoCodes(
    flow: Flow<ShownPromoCode>,
    crossinline updateTierState: (TierState<*>) -> Unit
) {
    // Every code is applied, repeats included; nothing here filters or merges equal values.
    flow.collect { promoCode -> updateTierState(TierStateFromPromoCode(promoCode)) }
}
