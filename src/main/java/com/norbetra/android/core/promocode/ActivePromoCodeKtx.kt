package com.norbetra.android.core.promocode

import java.time.LocalDate

/**
 * The promo code as it applies to one tier and date: unavailable when the tier is not eligible or
 * the date lies outside the claim's validity; null stays null.
 */
fun ActivePromoCode?.accountForTierAndValidity(eligibleForTier: Boolean, date: LocalDate?): ActivePromoCode? {
    val claim = this?.promoCodeClaim ?: return null
    val reason = when {
        !eligibleForTier -> PromoCodeUnavailableReason.WrongTier
        date != null && claim.validFrom?.isAfter(date) == true -> PromoCodeUnavailableReason.BeforeValidityStart
        date != null && claim.validTo.isBefore(date) -> PromoCodeUnavailableReason.AfterValidityEnd
        else -> return this
    }
    return ActivePromoCode.Unavailable(claim, reason)
}
