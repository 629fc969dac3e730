/*
 * Turns a coupon into display text for its amount, limitations and maximum promo, counts the rides
 * left on it, and maps error codes to messages.
 */
package com.norbetra.android.core.promocode

import com.norbetra.android.core.StringHolder
import com.norbetra.android.open_api.generated.models.CouponInfo

interface PromoCodeFormatter {

    fun formatAmount(promoCode: CouponInfo): String

    fun formatLimitationInfo(promoCode: CouponInfo): String?

    fun formatMaximumPromo(promoCode: CouponInfo): StringHolder?

    fun getPromoCodeRidesLeft(promoCode: CouponInfo): Int?

    fun getMessageByErrorCode(code: String?): String
}
