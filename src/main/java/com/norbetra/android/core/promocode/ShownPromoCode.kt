/*
 * Pairs a promo code claim with its availability; only Unavailable carries reasons.
 */
package com.norbetra.android.core.promocode

import com.norbetra.android.open_api.generated.models.PromoCodeClaim

sealed class ShownPromoCode(
    open val promoCodeClaim: PromoCodeClaim,
) {
    data class Available(
        override val promoCodeClaim: PromoCodeClaim,
    ) : ShownPromoCode(promoCodeClaim)

    data class Unavailable(
        override val promoCodeClaim: PromoCodeClaim,
        val reasons: List<PromoCodeUnavailableReason>,
    ) : ShownPromoCode(promoCodeClaim)
}
