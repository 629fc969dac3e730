/*
 * Reasons why a claimed promo code cannot be applied; an Unavailable code may carry several at
 * once.
 */
package com.norbetra.android.core.promocode

sealed interface PromoCodeUnavailableReason {
    data object BusinessPayer : PromoCodeUnavailableReason
    data object WrongTier : PromoCodeUnavailableReason
    data object BeforeValidityStart : PromoCodeUnavailableReason
    data object AfterValidityEnd : PromoCodeUnavailableReason
    data object NotSelected : PromoCodeUnavailableReason
}
