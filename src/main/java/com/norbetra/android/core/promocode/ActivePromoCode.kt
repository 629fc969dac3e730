/*
 * Models a claimed promo code as either usable or unusable, where only the unusable case also
 * carries a reason.
 */
package com.norbetra.android.core.promocode

import com.norbetra.android.open_api.generated.models.PromoCodeClaim

sealed class ActivePromoCode(open val promoCodeClaim: PromoCodeClaim) {
    data class Available(override val promoCodeClaim: PromoCodeClaim) : ActivePromoCode(promoCodeClaim)
    data class Unavailable(override val promoCodeClaim: PromoCodeClaim, val reason: PromoCodeUnavailableReason) :
        ActivePromoCode(promoCodeClaim)
}
