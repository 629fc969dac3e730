/*
 * Declares how a coupon becomes display text, a maximum-promo string holder and an optional
 * remaining-ride count, and how an error code becomes a message.
 */
package com.norbetra.android.pas.base.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.open_api.generated.models.CouponInfo

interface PromoCodeFormatter {

    fun formatAmount(promoCode: CouponInfo): String

    fun formatMaximumPromo(promoCode: CouponInfo): StringHolder

    fun formatLimitationInfo(promoCode: CouponInfo): String

    fun getPromoCodeRidesLeft(promoCode: CouponInfo): Int?

    fun getMessageByErrorCode(code: String): String
}
