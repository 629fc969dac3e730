package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.promocode.ShownPromoCode
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData

/**
 * An updater that is responsible for updating tier state with new promo code.
 */
internal class PromoCodeTierUpdate(private val code: ShownPromoCode?) : (TiersData) -> TiersData {
    /**
     * A null code is written as is, clearing any earlier promoCode; other fields stay.
     */
    override operator fun invoke(tiersData: TiersData) = tiersData.copy(shownPromoCode = code)
}
